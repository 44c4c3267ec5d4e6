/*
 * Robolectric tests that start MainActivity with a push-tap intent, wait for the NewsFragment
 * holding that article id, and check its blocks, buttons, links, quote polling, rubric
 * subscription and video players against articles served by StubApi under BASE. openByPush builds
 * the activity and keeps its controller, which tearDown closes. awaitArticle then drives
 * StubApi.runUntil until the fragment shows either its content list or its error container. The
 * view helpers walk only visible views, so the text checks see just what is on screen. setUp must
 * start StubApi and update the first-launch flag before any activity is built.
 */
package ru.valvario.invest.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.database.entity.UserSubscriptionEntity;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.YouTubeVideoActivity;
import ru.valvario.invest.screens.feed.term.TermFragment;
import ru.valvario.invest.screens.news.NewsFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment;

/** The article screen (NewsFragment) opened by a push tap, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsArticleTest {
    /**
     * Share texts and opened links are compared against BASE plus a path such as
     * articles/1001.html or tickers/104.
     */
    private static final String BASE = "http://127.0.0.1:8080/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openByPush; it stays null in a test that never opens an activity, which is why
     * tearDown checks it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Runs before every test so that the requests awaitArticle waits on have a server to
        // answer them.
        StubApi.start();
        // The device clock shows the real date, so "today" means the stand-in server's today.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        new VersionControlManager(app).updateFirstLaunchFlag();
    }

    @After
    public void tearDown() {
        // closes the activity that openByPush built, so the next test starts from a fresh one.
        if (controller != null) controller.close();
    }

    /** A push tap on article id: MainActivity with the notification_action intent and extra id. */
    private NewsFragment openByPush(String id) {
        // The action is the notification_action string with the current millis appended; the
        // article id travels in the "id" extra, as a notification's tap intent would carry it.
        Intent intent = new Intent(app, MainActivity.class)
                .setAction(app.getString(R.string.notification_action) + System.currentTimeMillis())
                .putExtra("id", id);
        // setup() takes the activity through create, start and resume before the article is
        // awaited.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return awaitArticle(id);
    }

    private NewsFragment awaitArticle(String id) {
        // A one-element array lets the lambda given to runUntil hand the match back out.
        NewsFragment[] found = new NewsFragment[1];
        assertTrue("article " + id + " not shown", StubApi.runUntil(() -> {
            // Reset on every pass, so a fragment that has left the manager since the last pass is
            // not returned.
            found[0] = null;
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                // If several NewsFragments hold the same news_id, the last one in the manager's
                // list wins.
                if (f instanceof NewsFragment && id.equals(f.requireArguments().getString("news_id"))) found[0] = (NewsFragment) f;
            }
            // && binds tighter than ||: the wait ends when the view exists and either the list is
            // visible with some visible text, or the error container is visible. Callers then
            // check which of the two they got.
            return found[0] != null && found[0].getView() != null
                    && (shown(found[0], R.id.rvNews) && !texts(found[0].requireView()).isEmpty() || shown(found[0], R.id.clErrorContainer));
        }));
        // Non-null once the assertion above has passed.
        return found[0];
    }

    private static boolean shown(Fragment f, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false. An id missing from the layout
        // makes findViewById return null and throws a NullPointerException.
        return f.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // TextView.class is passed only because collect needs a class; the matching views are
        // thrown away.
        collect(root, out, TextView.class, new ArrayList<>());
        return out;
    }

    /** Visible TextViews' texts into out and views of the given class into views. */
    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View v, List<String> out, Class<T> cls, List<T> views) {
        // A hidden view prunes its whole subtree, so its children are skipped even if they are
        // VISIBLE themselves.
        if (v.getVisibility() != View.VISIBLE) return;
        if (cls.isInstance(v)) views.add((T) v);
        // Depth-first pre-order, so texts come out in layout order, parents before children.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, cls, views);
    }

    private static void assertShows(Fragment f, String... expected) {
        List<String> texts = texts(f.requireView());
        // A substring match: each expected string may be part of a longer text, and several
        // expected strings may match the same view.
        for (String e : expected) assertTrue(e + " not in " + texts, texts.stream().anyMatch(t -> t.contains(e)));
    }

    private static TextView textViewWith(Fragment f, String part) {
        List<TextView> views = new ArrayList<>();
        collect(f.requireView(), new ArrayList<>(), TextView.class, views);
        // Takes the first match in depth-first order; if no visible TextView contains part, it
        // throws an AssertionError carrying part.
        return views.stream().filter(v -> v.getText().toString().contains(part)).findFirst().orElseThrow(() -> new AssertionError(part));
    }

    /** The span a tap on the given words of a text reaches. */
    private static void tapSpan(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        // Only the first character of the first occurrence is checked for spans, so a link that
        // starts later inside the words is not found.
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertTrue(words + " has no link", spans.length > 0);
        // onClick is called directly, not through touch dispatch, and only the first span is used
        // when several cover that character.
        spans[0].onClick(view);
    }

    private UserSubscriptionEntity subscription(String id) {
        // Opens the app's own database file by name to read what the app wrote. Main-thread
        // queries are allowed because Robolectric runs the test on the main thread.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "app-invest-database").allowMainThreadQueries().build();
        try {
            return db.getSubscriptionsDao().getSubscription(id);
        } finally {
            // Closed in finally so each lookup leaves no open handle; the result is null when the
            // id is not stored.
            db.close();
        }
    }

    @Test
    public void pushTapShowsArticleAndItsButtonsWork() {
        NewsFragment news = openByPush("1001");
        assertShows(news, "Рынок акций вырос на ожиданиях снижения ключевой ставки", "Рынки", "Кто вырос сильнее всех",
                "Индекс широкого рынка по итогам основной сессии", "Рынок отыгрывает будущее снижение ставки",
                "Компания", "Волжская энергетика", "Акции", "Что такое ключевая ставка и как она влияет на рынок");

        // Share starts a chooser whose inner intent carries the article's page URL under BASE as
        // EXTRA_TEXT.
        news.requireView().findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BASE + "articles/1001.html", share.getStringExtra(Intent.EXTRA_TEXT));

        news.requireView().findViewById(R.id.tvBack).performClick();
        // Back must remove the fragment. A back that only hid its view would leave a NewsFragment
        // in the manager, and runUntil would time out.
        assertTrue(StubApi.runUntil(() -> controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewsFragment)));
    }

    /** Every kind of body part the converter maps shows its text, online items and photo reports included. */
    @Test
    public void everyArticleKindRendersItsBlocks() {
        NewsFragment first = openByPush("1001");
        // Each row is an article id followed by texts its body must show. Every article is opened
        // from the first fragment's navigator, not by a new push.
        String[][] cases = {
                {"1002", "Нефтяники и производители удобрений", "Обсудить новость в сообществе инвесторов"},
                {"1003", "долг ниже одной EBITDA", "Ирина Лебедева"},
                {"1004", "Юань опустился ниже 12,1 руб.", "Экспортёры продают валюту перед уплатой налогов"},
                {"1005", "Завод выпускает около пяти миллионов тонн"},
                {"1006", "Обзор инфляции"},
                {"1007", "Анна Смирнова", "Полярный ритейл", "Подушка безопасности"},
                {"1008", "Нефтяная платформа", "Видео: как считается дивидендная доходность", "Как работает завод удобрений"},
                {"1009", "Чем длиннее бумага", "СТАВКА"},
                {"1010", "Выпуск о сырьевых активах"},
                {"1012", "Запасы нефти в хранилищах"}};
        for (String[] c : cases) {
            first.getNavigator().goToNewsFragment(c[0]);
            NewsFragment news = awaitArticle(c[0]);
            // The content list, not the error container, must be what ended the wait.
            assertTrue(c[0], shown(news, R.id.rvNews));
            // copyOfRange drops the id in column 0 and keeps only the expected texts.
            assertShows(news, java.util.Arrays.copyOfRange(c, 1, c.length));
        }
    }

    @Test
    public void unknownArticleShowsErrorAndRetryAsksAgain() {
        // 9999 is absent from the articles these tests use, so the wait ends on the error
        // container.
        NewsFragment news = openByPush("9999");
        assertTrue(shown(news, R.id.clErrorContainer));
        assertFalse(shown(news, R.id.rvNews));
        news.requireView().findViewById(R.id.btnRetry).performClick();
        // Straight after the click, before any pumping, the skeleton shows and the error is
        // hidden.
        assertTrue(shown(news, R.id.sflNewsSkeleton));
        assertFalse(shown(news, R.id.clErrorContainer));
        // The repeated request fails again, so the error returns and the skeleton goes away.
        assertTrue(StubApi.runUntil(() -> shown(news, R.id.clErrorContainer) && !shown(news, R.id.sflNewsSkeleton)));
    }

    @Test
    public void linksOpenFoundArticleNativelyAndOthersInBrowser() {
        // A fake browser activity lets the implicit http ACTION_VIEW intent resolve in the package
        // manager.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        try {
            // addIntentFilterForActivity declares a checked exception, so it is rethrown as a test
            // failure.
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        NewsFragment news = openByPush("1001");
        // This link leads to tickers/104, which is not an article, so it is expected to leave the
        // app as an ACTION_VIEW intent.
        tapSpan(textViewWith(news, "Балтийский банк развития"), "Балтийский банк развития");
        Intent[] sent = new Intent[1];
        // The intent goes out asynchronously, so runUntil polls and stores it in sent[0] once it
        // appears.
        assertTrue(StubApi.runUntil(() -> (sent[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, sent[0].getAction());
        assertEquals(Uri.parse(BASE + "tickers/104"), sent[0].getData());

        // The source block of 1006 is a web page; a link tapped in it goes through the same check.
        news.getNavigator().goToNewsFragment("1006");
        NewsFragment withSource = awaitArticle("1006");
        List<WebView> webViews = new ArrayList<>();
        collect(withSource.requireView(), new ArrayList<>(), WebView.class, webViews);
        // The last WebView in depth-first order is taken as the source block; any earlier ones
        // belong to other blocks.
        WebView source = webViews.get(webViews.size() - 1);
        // A hand-built request that looks like a user tap on a main-frame link to article 1012.
        WebResourceRequest tap = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(BASE + "articles/1012.html"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        // true means the WebView does not load the URL itself; the app opens article 1012 on its
        // own, and no browser intent is sent.
        assertTrue(source.getWebViewClient().shouldOverrideUrlLoading(source, tap));
        assertShows(awaitArticle("1012"), "Запасы нефти в хранилищах");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void todaysArticlePollsQuotesAndTickerTapOpensCard() {
        NewsFragment news = openByPush("1001");
        RecyclerView quotes = news.requireView().findViewById(R.id.rvQuotes);
        RecyclerView.Adapter<?> before = quotes.getAdapter();
        // Advancing the main looper by 30 seconds lets the quote refresh of today's article fire.
        // Refreshed quotes come as a new adapter, which the wait below compares by identity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue("quotes not refreshed", StubApi.runUntil(() ->
                ((RecyclerView) news.requireView().findViewById(R.id.rvQuotes)).getAdapter() != before));
        RecyclerView refreshed = news.requireView().findViewById(R.id.rvQuotes);
        // The refreshed list holds three quote rows.
        assertEquals(3, refreshed.getAdapter().getItemCount());
        assertShows(news, "Волжская энергетика", "BBRZ");

        refreshed.getChildAt(0).performClick();
        // The ticker card is added to the article's child fragment manager under an empty tag.
        assertTrue(StubApi.runUntil(() -> news.getChildFragmentManager().findFragmentByTag("") instanceof TickerDetailViewFragment));
    }

    @Test
    public void olderArticleDoesNotPollQuotes() {
        // 1008 is not today's article, so no refresh is expected.
        NewsFragment news = openByPush("1008");
        RecyclerView.Adapter<?> before = ((RecyclerView) news.requireView().findViewById(R.id.rvQuotes)).getAdapter();
        // 31 seconds is more than the 30 that triggered a refresh above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // runUntil returning false means the adapter never changed before it gave up.
        assertFalse(StubApi.runUntil(() -> ((RecyclerView) news.requireView().findViewById(R.id.rvQuotes)).getAdapter() != before));
    }

    @Test
    public void termLinkOpensTermWithDefinitionAndSynonyms() {
        NewsFragment news = openByPush("1001");
        // The term link opens a TermFragment in the activity's manager, not inside the article.
        tapSpan(textViewWith(news, "ключевая ставка"), "ключевая ставка");
        TermFragment[] term = new TermFragment[1];
        assertTrue(StubApi.runUntil(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
                if (f instanceof TermFragment && f.getView() != null) term[0] = (TermFragment) f;
            return term[0] != null;
        }));
        View v = term[0].requireView();
        assertEquals("Ключевая ставка", ((TextView) v.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Процент, под который центральный банк кредитует банки и принимает от них депозиты.",
                ((TextView) v.findViewById(R.id.tvDefinition)).getText().toString());
        assertEquals("ставка центрального банка", ((TextView) v.findViewById(R.id.tvSynonyms)).getText().toString());
        // isShown also requires every ancestor to be visible, not just the synonyms view.
        assertTrue(v.findViewById(R.id.tvSynonyms).isShown());
    }

    /** The rubric, unknown to the database, is added unsubscribed; the block writes to and follows the database. */
    @Test
    public void rubricBlockSubscribesAndFollowsDatabase() {
        NewsFragment first = openByPush("1001");
        // Just opening article 1001 has stored rubric 11 in the database, with no user
        // subscription.
        UserSubscriptionEntity stored = subscription("11");
        assertNotNull(stored);
        assertEquals("rubric", stored.getType());
        assertFalse(stored.isUserSubscribe());
        TextView button = first.requireView().findViewById(R.id.btnSubscribe);
        assertEquals("ПОДПИСАТЬСЯ", button.getText().toString());

        button.performClick();
        // The click writes to the database asynchronously, so runUntil waits for the flag.
        assertTrue(StubApi.runUntil(() -> subscription("11").isUserSubscribe()));

        // A related article of the same rubric shows the subscription; unsubscribing there updates the first.
        View parent = (View) textViewWith(first, "Валютный рынок: онлайн-трансляция").getParent();
        while (!parent.hasOnClickListeners()) parent = (View) parent.getParent();
        parent.performClick();
        NewsFragment second = awaitArticle("1004");
        TextView secondButton = second.requireView().findViewById(R.id.btnSubscribe);
        // startsWith, since the subscribed label may carry more text after this prefix.
        assertTrue(secondButton.getText().toString().startsWith("ВЫ ПОДПИСАНЫ"));
        secondButton.performClick();
        // The first article, still in the manager, must follow the database change without any
        // click on it.
        assertTrue(StubApi.runUntil(() -> !subscription("11").isUserSubscribe()
                && ((TextView) first.requireView().findViewById(R.id.btnSubscribe)).getText().toString().equals("ПОДПИСАТЬСЯ")));
    }

    @Test
    public void videoMarkerTapBeforeStartShowsThePlayerInsteadOfThePreview() {
        NewsFragment news = openByPush("1010");
        View marker = textViewWith(news, "Золото");
        while (marker.getId() != R.id.marker_container) marker = (View) marker.getParent();
        View video = marker;
        while (video.findViewById(R.id.exoPlayerView) == null) video = (View) video.getParent();
        marker.performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.exoPlayerView).getVisibility());
        // The preview frame becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, video.findViewById(R.id.playThumbnailFrame).getVisibility());
    }

    @Test
    public void youTubeBlockFullScreenOpensPlayerWhichReturnsThePosition() {
        NewsFragment news = openByPush("1010");
        List<YouTubePlayerView> players = new ArrayList<>();
        collect(news.requireView(), new ArrayList<>(), YouTubePlayerView.class, players);
        // Article 1010 has exactly one visible YouTube player.
        assertEquals(1, players.size());
        assertShows(news, "Видео: золото и нефть за десять лет");
        // The player loads its page when Android reports the network as connected.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast and runs whatever it posts.
        shadowOf(Looper.getMainLooper()).idle();
        List<WebView> page = new ArrayList<>();
        collect(players.get(0), new ArrayList<>(), WebView.class, page);
        // The player page can't load YouTube here: the test reports for it, as its script does.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page.get(0)).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // Once ready is reported, the player cues the block's video through a javascript: URL.
        assertTrue(shadowOf(page.get(0)).getLastLoadedUrl().startsWith("javascript:cueVideo('gOLdvsOIL01'"));
        bridge.sendVideoId("gOLdvsOIL01");
        // The reported id and time 42 are what full screen hands to the player activity.
        bridge.sendVideoCurrentTime("42");
        shadowOf(Looper.getMainLooper()).idle();

        players.get(0).findViewById(R.id.fullscreen_button).performClick();
        // The player activity is started for a result, from MainActivity.
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(YouTubeVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("gOLdvsOIL01", started.intent.getStringExtra(YouTubeVideoActivity.VIDEO_ID));
        // The time "42" reported as text reaches the intent as the float 42.
        assertEquals(42f, started.intent.getFloatExtra(YouTubeVideoActivity.TIME, 0f), 0f);

        // try-with-resources closes the player activity; MainActivity stays with tearDown.
        try (ActivityController<YouTubeVideoActivity> player = Robolectric.buildActivity(YouTubeVideoActivity.class, started.intent).setup()) {
            player.get().onBackPressed();
            // Back in the player sets RESULT_OK with the time in the result intent.
            assertEquals(Activity.RESULT_OK, shadowOf(player.get()).getResultCode());
            Intent result = shadowOf(player.get()).getResultIntent();
            assertTrue(result.hasExtra(YouTubeVideoActivity.TIME));
            // Handing the result back to MainActivity must leave the article attached.
            shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, result);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(news.isAdded());
        }
    }
}

/*
 * Robolectric tests of the Academy tab against the stub server. Before each test the server is
 * started, the first launch is marked done, MainActivity is built and the academy tab is clicked.
 * Each test reads its expected data straight from the server with get(), waits with
 * StubApi.runUntil until the screen shows it, taps rows and checks which fragment ends up last in
 * the activity's fragment manager and what arguments it has. The view helpers walk view trees to
 * find shown TextViews by exact text. The last test replaces the server with a proxy IBaseApi to
 * check how the advices are paged.
 */
package ru.valvario.invest.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ru.valvario.invest.BuildConfig;
import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.data_services.AcademyNetworkService;
import ru.valvario.invest.network.IBaseApi;
import ru.valvario.invest.network.model.response.AdvicesResponseData;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.VideoActivity;
import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment;
import ru.valvario.invest.screens.academy.term.TermDictionaryFragment;
import ru.valvario.invest.screens.academy.videos.AllVideosFragment;
import ru.valvario.invest.screens.academy.videos.VideoInfoFragment;
import ru.valvario.invest.screens.news.NewsFragment;

/** Academy tab (jobs 35-39) from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AcademyTest {
    /**
     * Built in openAcademyTab and closed in close(), so every test gets a fresh activity; the
     * helpers read from activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Reads the body of API_BASE_URL + path as UTF-8 and parses it as one JSON object, throwing if
     * it is another JSON type. Expected titles and ids therefore come from the same server the app
     * queries, rather than being written into the tests.
     */
    static JsonObject get(String path) throws Exception {
        try (InputStreamReader r = new InputStreamReader(new URL(BuildConfig.API_BASE_URL + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /**
     * Depth-first, with each parent added before its children, so the resulting list follows the
     * view tree's order.
     */
    static void allViews(View v, List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) allViews(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    static TextView text(View root, String text) {
        List<View> all = new ArrayList<>();
        allViews(root, all);
        // Matches the whole text exactly and only views that are shown, meaning the view and all
        // its ancestors are visible and attached. Returns the first match in tree order, or null.
        for (View v : all) if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        return null;
    }

    /** The row of the list that holds the given text, as the user taps it. */
    static View row(RecyclerView rv, String text) {
        // Only rows currently laid out as children are searched, so an item that is scrolled off
        // screen is not found until the list is scrolled to it.
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        return null;
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T top(Class<T> type) {
        List<Fragment> fs = activity.getSupportFragmentManager().getFragments();
        // The last fragment added to the activity's fragment manager is taken as the top one.
        // isInstance(null) is false, so an empty list also yields null.
        Fragment f = fs.isEmpty() ? null : fs.get(fs.size() - 1);
        return type.isInstance(f) ? (T) f : null;
    }

    static View root(Fragment f) {
        // A DialogFragment with no view of its own is searched through its dialog window's decor
        // view; any other fragment is searched through requireView().
        return f instanceof DialogFragment && f.getView() == null ? ((DialogFragment) f).requireDialog().getWindow().getDecorView() : f.requireView();
    }

    String openedNewsId() {
        NewsFragment news = top(NewsFragment.class);
        // Null when the top fragment is not a NewsFragment, which makes the id comparisons in the
        // tests fail.
        return news == null ? null : news.requireArguments().getString("news_id");
    }

    void tap(View v) {
        v.performClick();
        // The condition already holds at the first check, so this idles the main looper once and
        // returns. It does not wait for network answers; tests that need them call runUntil with a
        // real condition.
        StubApi.runUntil(() -> true);
    }

    @Before
    public void openAcademyTab() {
        // Safe to call before every test: StubApi ignores the BindException raised when the port
        // is already taken.
        StubApi.start();
        Application app = RuntimeEnvironment.getApplication();
        // Marks the first launch as done, so the welcome screen does not open over the main one.
        new VersionControlManager(app).updateFirstLaunchFlag();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("main_fragment");
        ((BottomNavigationView) main.requireView().findViewById(R.id.bottomNavView)).findViewById(R.id.academy_nested_graph).performClick();
    }

    @After
    public void close() {
        // Destroys the activity, so no fragments carry over into the next test.
        controller.close();
    }

    @Test
    public void homeShowsAdvicesVideosAndTermAndOpensThem() throws Exception {
        JsonObject advice = get("academy/advices").getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject video = get("academy/videos").getAsJsonArray("items").get(0).getAsJsonObject();
        String adviceTitle = advice.get("title").getAsString();
        String videoTitle = video.get("title").getAsString();
        // The academy views may not exist yet right after the tab click, so the test waits for the
        // list before holding references to it.
        assertTrue(StubApi.runUntil(() -> activity.findViewById(R.id.rvAdvices) != null));
        RecyclerView advices = activity.findViewById(R.id.rvAdvices);
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        TextView term = activity.findViewById(R.id.tvTermName);
        assertTrue(StubApi.runUntil(() -> row(advices, adviceTitle) != null && row(videos, videoTitle) != null && term.isShown()));

        tap(row(advices, adviceTitle));
        assertEquals(advice.get("id").getAsString(), openedNewsId());
        // Returns to the academy home before the video row is tapped.
        activity.getSupportFragmentManager().popBackStackImmediate();

        tap(row(videos, videoTitle));
        assertTrue(StubApi.runUntil(() -> top(VideoInfoFragment.class) != null));
        activity.getSupportFragmentManager().popBackStackImmediate();

        // The term card opens the article behind the random term; its title is the term (nick).
        tap(activity.findViewById(R.id.clTermContainer));
        String articleId = openedNewsId();
        JsonObject t = null;
        // Looks for the terms-all entry whose id equals the opened article's id. If no article
        // opened, articleId is null, nothing matches and the assertion below fails with its
        // message.
        for (var e : get("academy/terms-all").getAsJsonArray("items")) if (e.getAsJsonObject().get("id").getAsString().equals(articleId)) t = e.getAsJsonObject();
        assertNotNull("the term card opened no term's article", t);
    }

    @Test
    public void allAdvicesListsEveryAdviceAndOpensOne() throws Exception {
        // The expected count n is the size of this single response, capped at 100 items.
        JsonObject all = get("academy/advices-all?offset=0&limit=100");
        assertTrue(StubApi.runUntil(() -> activity.findViewById(R.id.tvAllAdvicesLabel).isShown()));
        tap(activity.findViewById(R.id.tvAllAdvicesLabel));
        AllAdvicesFragment sheet = top(AllAdvicesFragment.class);
        RecyclerView list = root(sheet).findViewById(R.id.rvAdvicesList);
        int n = all.getAsJsonArray("items").size();
        // Throws when the server lists no advices, because get(-1) is out of range.
        JsonObject last = all.getAsJsonArray("items").get(n - 1).getAsJsonObject();
        // Both parts are needed: the adapter can already hold n items before the last row is laid
        // out and can be tapped.
        assertTrue(StubApi.runUntil(() -> list.getAdapter().getItemCount() == n && row(list, last.get("title").getAsString()) != null));
        tap(row(list, last.get("title").getAsString()));
        assertEquals(last.get("id").getAsString(), openedNewsId());
    }

    @Test
    public void allVideosListsEveryVideoAndOpensItsPage() throws Exception {
        JsonObject first = get("academy/videos-all?offset=0&limit=30").getAsJsonArray("items").get(0).getAsJsonObject();
        assertTrue(StubApi.runUntil(() -> activity.findViewById(R.id.tvAllVideosLabel).isShown()));
        tap(activity.findViewById(R.id.tvAllVideosLabel));
        RecyclerView list = root(top(AllVideosFragment.class)).findViewById(R.id.rvVideosList);
        assertTrue(StubApi.runUntil(() -> row(list, first.get("title").getAsString()) != null));
        // The first page uses limit=30, but the sheet must hold every video, so its count is
        // compared with the limit=100 response.
        assertEquals(get("academy/videos-all?offset=0&limit=100").getAsJsonArray("items").size(), list.getAdapter().getItemCount());
        tap(row(list, first.get("title").getAsString()));
        VideoInfoFragment page = top(VideoInfoFragment.class);
        assertTrue(StubApi.runUntil(() -> text(page.requireView(), first.get("title").getAsString()) != null));
    }

    @Test
    public void termDictionaryGroupsTermsUnderLettersAndOpensTheArticle() throws Exception {
        assertTrue(StubApi.runUntil(() -> activity.findViewById(R.id.tvAllTermsLabel).isShown()));
        tap(activity.findViewById(R.id.tvAllTermsLabel));
        RecyclerView list = root(top(TermDictionaryFragment.class)).findViewById(R.id.rvTermsList);
        List<String> titles = new ArrayList<>();
        JsonObject withArticle = null;
        for (var e : get("academy/terms-all").getAsJsonArray("items")) {
            JsonObject t = e.getAsJsonObject();
            titles.add(t.getAsJsonObject("term").get("title").getAsString());
            if (withArticle == null && !t.get("id").getAsString().isEmpty()) withArticle = t;
        }
        // Sorts in String's natural order, which the adapter is expected to follow as well.
        Collections.sort(titles);
        // Expected rows: a header per first letter, then the terms in order.
        List<String> expected = new ArrayList<>();
        for (String t : titles) {
            // The header is the first character upper-cased and is added only once. For example,
            // Bond, Broker, Dividend give B, Bond, Broker, D, Dividend: five rows.
            String letter = t.substring(0, 1).toUpperCase();
            if (!expected.contains(letter)) expected.add(letter);
            expected.add(t);
        }
        // The adapter count must equal the number of headers plus the number of terms.
        assertTrue(StubApi.runUntil(() -> list.getAdapter().getItemCount() == expected.size()));
        String first = titles.get(0);
        assertTrue(StubApi.runUntil(() -> row(list, first) != null));
        List<String> shown = new ArrayList<>();
        // Collects every TextView's text from the laid-out rows, in order. This assumes each row,
        // header or term, holds exactly one TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> vs = new ArrayList<>();
            allViews(list.getChildAt(i), vs);
            for (View v : vs) if (v instanceof TextView) shown.add(((TextView) v).getText().toString());
        }
        // Only the rows on screen exist, so they are compared with the matching leading part of
        // the expected list.
        assertEquals(expected.subList(0, shown.size()), shown);

        String title = withArticle.getAsJsonObject("term").get("title").getAsString();
        // expected mirrors the adapter's order, so the title's index there is its adapter
        // position. Scrolling there makes the row a child that row() can find.
        list.scrollToPosition(expected.indexOf(title));
        assertTrue(StubApi.runUntil(() -> row(list, title) != null));
        tap(row(list, title));
        assertEquals(withArticle.get("id").getAsString(), openedNewsId());
    }

    @Test
    public void videoPageShowsTheVideoSharesAndPlaysReturningThePosition() throws Exception {
        JsonObject v = get("academy/video/v1");
        // Opens the page for video v1 directly, without going through any list.
        new ru.valvario.invest.common.FragmentNavigator(activity.getSupportFragmentManager()).goToVideoInfoFragment("v1");
        assertTrue(StubApi.runUntil(() -> top(VideoInfoFragment.class) != null));
        View page = top(VideoInfoFragment.class).requireView();
        String person = v.getAsJsonArray("starring").get(0).getAsJsonObject().get("full_name").getAsString();
        String otherAdvice = v.getAsJsonArray("other_materials").get(0).getAsJsonObject().get("title").getAsString();
        // Waits for the title, the first starring person's full_name and the first other material
        // in rvOtherAdvices. The anons comes in the same answer, so it is checked without waiting.
        assertTrue(StubApi.runUntil(() -> text(page, v.get("title").getAsString()) != null && text(page, person) != null
                && row(page.findViewById(R.id.rvOtherAdvices), otherAdvice) != null));
        assertTrue(text(page, v.get("anons").getAsString()) != null);

        tap(page.findViewById(R.id.btnShare));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser: the text shared is the EXTRA_TEXT of the intent wrapped
        // in EXTRA_INTENT, and it must equal fronturl.
        assertEquals(v.get("fronturl").getAsString(), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tap(page.findViewById(R.id.ibPlayVideo));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(v.get("playlist").getAsString(), play.getStringExtra(VideoActivity.VIDEO_URL));
        // Starts VideoActivity from the same intent the page sent. Pressing back must finish it
        // with RESULT_OK and a TIME extra holding the playback position.
        try (ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, play).setup()) {
            player.get().onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(player.get()).getResultCode());
            assertTrue(shadowOf(player.get()).getResultIntent().hasExtra(VideoActivity.TIME));
        }
    }

    @Test
    public void unknownVideoShowsErrorAndRetryAsksAgain() {
        // The server has no video with this id, so the page's request fails.
        new ru.valvario.invest.common.FragmentNavigator(activity.getSupportFragmentManager()).goToVideoInfoFragment("no-such-video");
        assertTrue(StubApi.runUntil(() -> top(VideoInfoFragment.class) != null));
        View page = top(VideoInfoFragment.class).requireView();
        View error = page.findViewById(R.id.videoInfoErrorContainer);
        assertTrue(StubApi.runUntil(error::isShown));
        tap(page.findViewById(R.id.btnRetry));
        // After retry the request fails again, so the error view must still be shown and the main
        // content hidden.
        assertTrue(StubApi.runUntil(error::isShown));
        assertTrue(!page.findViewById(R.id.clMainVideoInfoContainer).isShown());
    }

    /** All advices: pages of 30 follow each other by offset until moreExists is false. */
    @Test
    public void allAdvicesPagesUntilNoMoreExist() throws Exception {
        List<Object> offsets = new ArrayList<>();
        // Every IBaseApi call lands in this handler. It records the first argument as the offset
        // and requires the second, the page size, to be 30.
        IBaseApi api = (IBaseApi) Proxy.newProxyInstance(IBaseApi.class.getClassLoader(), new Class<?>[]{IBaseApi.class}, (p, m, a) -> {
            offsets.add(a[0]);
            assertEquals(30, a[1]);
            int offset = (Integer) a[0];
            List<Object> items = new ArrayList<>();
            // One real advice from the stub server is used as a template for every item in the
            // pages.
            JsonObject one = get("academy/advices-all?offset=0&limit=1").getAsJsonArray("items").get(0).getAsJsonObject();
            // Offsets 0 and 30 answer 30 items each with moreExists true; offset 60 answers 7
            // items with moreExists false.
            for (int i = 0; i < (offset < 60 ? 30 : 7); i++) items.add(new com.google.gson.Gson().fromJson(one, ru.valvario.invest.network.model.response.AdviceResponseData.class));
            return new AdvicesResponseData((List) items, offset < 60);
        });
        // Calls the suspend function getAllAdvices from Java, passing runBlocking's continuation
        // and blocking until it completes.
        Object all = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new AcademyNetworkService(api).getAllAdvices((kotlin.coroutines.Continuation) cont));
        assertEquals(List.of(0, 30, 60), offsets);
        // Three requests, at offsets 0, 30 and 60, give 30 + 30 + 7 = 67 advices.
        assertEquals(67, ((List<?>) all).size());
    }
}

package ru.valvario.invest.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.database.entity.UserSubscriptionEntity;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.feed.FeedFragment;
import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment;
import ru.valvario.invest.screens.news.NewsFragment;
import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment;

/** Feed tab: my feed, all-news streams, feed settings and the tag / rubric feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    private FeedFragment start() {
        StubApi.start();
        new VersionControlManager(app).updateFirstLaunchFlag();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("main_fragment");
        // The feed is the first tab; it is also the one opened at start.
        main.requireView().findViewById(R.id.feed_nested_graph).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FeedFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_inner_host_container);
    }

    /** SafeClickListener drops clicks within 500 ms of the last one (and of clock start). */
    private static void safeClick(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T opened(Class<T> type) {
        StubApi.runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError(type.getSimpleName() + " not opened");
    }

    private static View root(DialogFragment f) {
        return f.requireDialog().findViewById(android.R.id.content);
    }

    /** The texts of the given view in the laid-out rows of a list, in order. */
    private static List<String> texts(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE) out.add(t.getText().toString());
        }
        return out;
    }

    private static View rowWithText(RecyclerView rv, int id, String text) {
        texts(rv, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private UserSubscriptionEntity stored(String id) {
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "app-invest-database").allowMainThreadQueries().build();
        try {
            return db.getSubscriptionsDao().getSubscription(id);
        } finally {
            db.close();
        }
    }

    /** Ticks the tag "Акции" (id 21) in the open settings sheet, then closes the sheet. */
    private void subscribeToShares(SubscriptionsFragment settings) {
        RecyclerView tags = root(settings).findViewById(R.id.rv_tags);
        assertTrue(StubApi.runUntil(() -> texts(tags, R.id.tv_company_name).contains("Акции")));
        safeClick(rowWithText(tags, R.id.tv_company_name, "Акции").findViewById(R.id.btn_subscribe));
        assertTrue(StubApi.runUntil(() -> stored("21").isUserSubscribe()));
        settings.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 1: with no topics my feed offers "select topics"; after choosing a tag it shows that
    // tag's personal feed; a news tap opens the article, a tag tap the tag feed.
    @Test
    public void myFeedOffersTopicsThenShowsSubscribedNews() {
        FeedFragment feed = start();
        RecyclerView rv = feed.requireView().findViewById(R.id.rvMyFeed);
        assertTrue(StubApi.runUntil(() -> texts(rv, R.id.tvTitle).contains(app.getString(R.string.no_materials_title))));

        safeClick(rv.getChildAt(0).findViewById(R.id.btnSelectThemes));
        subscribeToShares(opened(SubscriptionsFragment.class));

        // personal_news_feed?tags=21 answers 1001, 1002, 1003, 1005, 1008, 1013, 1017.
        assertTrue(StubApi.runUntil(() -> texts(rv, R.id.ctvTopNewsHeader).size() == 7));
        assertEquals("Рынок акций вырос на ожиданиях снижения ключевой ставки", texts(rv, R.id.ctvTopNewsHeader).get(0));
        // The trailing item now offers to widen the feed.
        assertTrue(texts(rv, R.id.tvTitle).contains(app.getString(R.string.expand_your_feed_title)));

        safeClick(rv.getChildAt(0));
        assertEquals("1001", opened(NewsFragment.class).requireArguments().get("news_id") + "");
        safeClick(((ViewGroup) rv.getChildAt(0).findViewById(R.id.llTagsContainer)).getChildAt(0));
        assertNotNull(opened(TagsAndRubricsFeedFragment.class));
    }

    // Job 2: the streams sheet has "Все" first and then the server's streams; each tab shows its
    // stream; the "all" stream pages by `before` and stops at an empty page.
    @Test
    public void allNewsStreamsShowEachStreamAndStopPagingAtTheEnd() {
        FeedFragment feed = start();
        feed.requireView().findViewById(R.id.flHeaderAllFeed).performClick();
        TabLayout tabs = feed.requireView().findViewById(R.id.tbSreams);
        ViewPager2 pager = feed.requireView().findViewById(R.id.vpStreamPager);
        assertTrue(StubApi.runUntil(() -> tabs.getTabCount() == 5));
        assertEquals("Все", tabs.getTabAt(0).getText());
        assertEquals("Рынки", tabs.getTabAt(2).getText());

        RecyclerView all = pager.findViewWithTag("Все");
        assertTrue(StubApi.runUntil(() -> all.getAdapter().getItemCount() == 18));
        // Binding the last rows asks for news_feed?before=1018, which is empty: paging ends there
        // with no progress or error row left behind.
        all.scrollToPosition(17);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        texts(all, R.id.ctvTopNewsHeader);
        assertTrue(((LinearLayoutManager) all.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        assertTrue(StubApi.runUntil(() -> all.getAdapter().getItemCount() == 18));

        // Reselecting the tab scrolls its list back to the top.
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        texts(all, R.id.ctvTopNewsHeader);
        assertEquals(0, ((LinearLayoutManager) all.getLayoutManager()).findFirstVisibleItemPosition());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // news_feed?stream=markets answers 1001, 1003, 1010, 1011, 1013.
        assertTrue(StubApi.runUntil(() -> {
            RecyclerView markets = pager.findViewWithTag("Рынки");
            return markets != null && texts(markets, R.id.ctvTopNewsHeader).size() == 5;
        }));
    }

    // Job 3: settings list the server's rubrics and tags, store them, a tick toggles the
    // subscription in the database and a name opens its feed.
    @Test
    public void settingsToggleSubscriptionsAndOpenTheirFeeds() {
        FeedFragment feed = start();
        safeClick(feed.requireView().findViewById(R.id.btnSettings));
        SubscriptionsFragment settings = opened(SubscriptionsFragment.class);
        RecyclerView rubrics = root(settings).findViewById(R.id.rv_rubrics);
        assertTrue(StubApi.runUntil(() -> texts(rubrics, R.id.tv_company_name).contains("Экономика")));
        assertEquals("Рынки", texts(rubrics, R.id.tv_company_name).get(0));
        assertEquals("rubric", stored("11").getType());
        assertEquals("tag", stored("21").getType());

        View row = rowWithText(rubrics, R.id.tv_company_name, "Рынки");
        safeClick(row.findViewById(R.id.btn_subscribe));
        assertTrue(StubApi.runUntil(() -> stored("11").isUserSubscribe()));
        assertEquals(app.getString(R.string.text_subscribed), ((TextView) row.findViewById(R.id.btn_subscribe)).getText().toString());
        safeClick(row.findViewById(R.id.btn_subscribe));
        assertTrue(StubApi.runUntil(() -> !stored("11").isUserSubscribe()));

        safeClick(row);
        TagsAndRubricsFeedFragment rubricFeed = opened(TagsAndRubricsFeedFragment.class);
        assertEquals("Рынки", ((TextView) root(rubricFeed).findViewById(R.id.tvSubscriptionName)).getText().toString());
    }

    // Job 4: a tag feed shows tag-news for the tag; the button toggles the
    // subscription; a news tap opens the article.
    @Test
    public void tagFeedShowsTagNewsAndTogglesSubscription() {
        FeedFragment feed = start();
        feed.getNavigator().goToTagsAndRubricsFragment("21", "Акции", "akcii", "http://127.0.0.1:8080/tags/akcii", "tag");
        TagsAndRubricsFeedFragment tagFeed = opened(TagsAndRubricsFeedFragment.class);
        View root = root(tagFeed);
        RecyclerView rv = root.findViewById(R.id.rvTagsRubricsFeed);
        assertTrue(StubApi.runUntil(() -> texts(rv, R.id.ctvTopNewsHeader).size() == 7));
        assertEquals("Акции", ((TextView) root.findViewById(R.id.tvSubscriptionName)).getText().toString());
        assertEquals(app.getString(R.string.all_tag_materials), ((TextView) root.findViewById(R.id.tvSubscriptionDescription)).getText().toString());

        TextView subscribe = root.findViewById(R.id.btnSubscribe);
        assertEquals(app.getString(R.string.subscribe_to_tag), subscribe.getText().toString());
        assertFalse(stored("21").isUserSubscribe());
        subscribe.performClick();
        assertTrue(StubApi.runUntil(() -> stored("21").isUserSubscribe() && subscribe.getText().length() == 0));
        subscribe.performClick();
        assertTrue(StubApi.runUntil(() -> !stored("21").isUserSubscribe() && subscribe.getText().length() > 0));

        texts(rv, R.id.ctvTopNewsHeader);
        View row = null;
        for (int i = rv.getChildCount() - 1; i >= 0; i--) if (rv.getChildAt(i).findViewById(R.id.ctvTopNewsHeader) != null) row = rv.getChildAt(i);
        safeClick(row);
        assertNotNull(opened(NewsFragment.class).requireArguments().get("news_id"));
    }

    // A tag feed whose request fails (404) shows the error row; retry asks again.
    @Test
    public void tagFeedErrorShowsRetry() {
        FeedFragment feed = start();
        feed.getNavigator().goToTagsAndRubricsFragment("21/x", "Акции", "akcii", "", "tag");
        RecyclerView rv = root(opened(TagsAndRubricsFeedFragment.class)).findViewById(R.id.rvTagsRubricsFeed);
        assertTrue(StubApi.runUntil(() -> !texts(rv, R.id.btnRetry).isEmpty()));
        safeClick(rv.getChildAt(0).findViewById(R.id.btnRetry));
        assertTrue(StubApi.runUntil(() -> texts(rv, R.id.btnRetry).size() == 1 && rv.getAdapter().getItemCount() == 1));
    }
}

/*
 * Runs MainActivity through its onboarding under Robolectric without calling
 * updateFirstLaunchFlag, so each test starts on WelcomeFragment. Screens are reached by clicks,
 * and progress is checked by polling the top fragment of the outer nav_host_container. One test
 * walks welcome, the three-page feature carousel and the topic picker. It checks that picked
 * topics are stored as subscriptions in the Room database and that continuing lands on
 * MainFragment with an empty back stack. A second test checks that the carousel page survives
 * recreate(). A third blocks the app's OkHttp dispatcher to force the picker's error state, then
 * unblocks it for a retry.
 */
package ru.valvario.invest.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.Room;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.database.dao.SubscriptionsDao;
import ru.valvario.invest.app.InvestApp;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.main.MainFragment;
import ru.valvario.invest.screens.onboarding.main.FeatureFragment;
import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding;
import ru.valvario.invest.screens.onboarding.main.WelcomeFragment;

/** First launch: welcome, feature carousel and the interest-topic picker, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the fragment held by the activity's outer nav_host_container, or null while none is
     * attached. Each call looks it up afresh, so callers see screen changes.
     */
    static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
    }

    /**
     * Gathers every CheckBox under the fragment's horizontal_scroll container in depth-first
     * layout order, so index 0 is the first chip. requireView throws if the fragment has no view
     * yet.
     */
    private static List<CheckBox> chips(Fragment f) {
        List<CheckBox> out = new ArrayList<>();
        collect(f.requireView().findViewById(R.id.horizontal_scroll), out);
        return out;
    }

    /**
     * A CheckBox is collected without looking inside it, any other ViewGroup is searched child by
     * child, and plain views are skipped.
     */
    private static void collect(View v, List<CheckBox> out) {
        if (v instanceof CheckBox) out.add((CheckBox) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Welcome, start, then the three feature pages; continue on the last opens the topic picker. */
    private static void openTopicPicker(MainActivity a) {
        assertTrue(StubApi.runUntil(() -> top(a) instanceof WelcomeFragment));
        top(a).requireView().findViewById(R.id.btnStart).performClick();
        assertTrue(StubApi.runUntil(() -> top(a) instanceof FeatureFragment));
        View features = top(a).requireView();
        ViewPager2 pager = features.findViewById(R.id.vpFeatures);
        // The adapter must hold three pages, and the DotsIndicator's first child must hold one dot
        // per page.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) ((DotsIndicator) features.findViewById(R.id.dotsIndicator)).getChildAt(0)).getChildCount());
        // The first two continue taps must only page forward, to 1 and then 2. Idling the main
        // looper lets the page change settle before getCurrentItem is read.
        for (int page = 1; page <= 2; page++) {
            features.findViewById(R.id.btnFeatureContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // The third tap, made on the last page, leaves the carousel for FragmentAppOnboarding
        // instead of paging.
        features.findViewById(R.id.btnFeatureContinue).performClick();
        assertTrue(StubApi.runUntil(() -> top(a) instanceof FragmentAppOnboarding));
    }

    @Test
    public void firstLaunchGoesThroughWelcomeFeaturesAndTopicPicker() {
        StubApi.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            openTopicPicker(a);
            // Topics load asynchronously, so the test waits for exactly six chips before taking
            // its snapshot of the chip list.
            assertTrue(StubApi.runUntil(() -> chips(top(a)).size() == 6));
            Fragment picker = top(a);
            List<CheckBox> chips = chips(picker);
            // Opens the database file the app uses, found by name, and allows main-thread queries
            // so the DAO can be read directly from the test thread.
            SubscriptionsDao dao = Room.databaseBuilder(app, AppDatabase.class, "app-invest-database")
                    .allowMainThreadQueries().build().getSubscriptionsDao();
            // Each chip carries its SubscriptionViewData as its view tag. The id from that tag
            // finds the stored row, whose title must equal the chip text and which starts
            // unsubscribed.
            String firstId = ((ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData) chips.get(0).getTag()).getId();
            assertEquals(chips.get(0).getText().toString(), dao.getSubscription(firstId).getTitle());
            assertFalse(dao.getSubscription(firstId).isUserSubscribe());

            View cont = picker.requireView().findViewById(R.id.btn_continue);
            // With two chips picked, continue stays disabled; the third pick enables it. The
            // subscribe flag of the first topic is then polled, because the database write lands
            // asynchronously.
            chips.get(0).performClick();
            chips.get(1).performClick();
            assertFalse(cont.isEnabled());
            chips.get(2).performClick();
            assertTrue(cont.isEnabled());
            assertTrue(StubApi.runUntil(() -> dao.getSubscription(firstId).isUserSubscribe()));

            cont.performClick();
            assertTrue(StubApi.runUntil(() -> top(a) instanceof MainFragment));
            // After MainFragment appears, the activity's back stack must be empty and the
            // first-launch flag must read as off.
            assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
            assertFalse(new VersionControlManager(app).isFirstLaunch());
        }
    }

    @Test
    public void featurePageIsKeptWhenTheScreenIsRecreatedAndTheNextTapGoesOn() {
        StubApi.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertTrue(StubApi.runUntil(() -> top(c.get()) instanceof WelcomeFragment));
            top(c.get()).requireView().findViewById(R.id.btnStart).performClick();
            assertTrue(StubApi.runUntil(() -> top(c.get()) instanceof FeatureFragment));
            // One tap moves the carousel to page 1. recreate() rebuilds the activity, so the
            // fragment, its view and the pager are looked up again afterwards.
            top(c.get()).requireView().findViewById(R.id.btnFeatureContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            c.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            View features = top(c.get()).requireView();
            ViewPager2 pager = features.findViewById(R.id.vpFeatures);
            // The rebuilt pager must still be on page 1, and the next tap must move it on to 2,
            // not restart from page 0.
            assertEquals(1, pager.getCurrentItem());
            features.findViewById(R.id.btnFeatureContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, pager.getCurrentItem());
        }
    }

    @Test
    public void topicPickerShowsErrorWhenTheServerIsUnreachableAndRetryLoadsTheTopics() throws Exception {
        StubApi.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            // No request leaves the app's client while its dispatcher's executor refuses work.
            Dispatcher dispatcher = ((InvestApp) app).getOkHttpClient().dispatcher();
            // With its executor shut down, the dispatcher cannot run the topic request. The picker
            // must then show clErrorContainer and hide root.
            dispatcher.executorService().shutdown();
            openTopicPicker(a);
            View picker = top(a).requireView();
            assertTrue(StubApi.runUntil(() -> picker.findViewById(R.id.clErrorContainer).getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, picker.findViewById(R.id.root).getVisibility());

            // Setting the private executorService field to null by reflection lets the dispatcher
            // create a new executor the next time one is needed, so the retry can reach the
            // server.
            Field executor = Dispatcher.class.getDeclaredField("executorService");
            executor.setAccessible(true);
            executor.set(dispatcher, null);
            // Advancing the main looper's clock by one second runs posted and delayed work left
            // from the failed load before retry is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            picker.findViewById(R.id.btnRetry).performClick();
            // After the retry, the six chips must appear, the error container must be gone, and
            // both root and the horizontal scroll must be visible.
            assertTrue(StubApi.runUntil(() -> chips(top(a)).size() == 6));
            assertEquals(View.GONE, picker.findViewById(R.id.clErrorContainer).getVisibility());
            assertEquals(View.VISIBLE, picker.findViewById(R.id.root).getVisibility());
            assertEquals(View.VISIBLE, ((HorizontalScrollView) picker.findViewById(R.id.horizontal_scroll)).getVisibility());
        }
    }
}

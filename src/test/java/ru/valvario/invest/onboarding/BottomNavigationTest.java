/*
 * Drives the bottom navigation inside MainActivity's "main_fragment" under Robolectric. The test
 * calls StubApi.start() and VersionControlManager.updateFirstLaunchFlag() before setup, so
 * main_fragment can be looked up right after the activity starts. It taps each tab in turn and
 * polls until the inner host container holds the matching fragment class. It then taps the feed
 * tab again and checks that the very same fragment instance stays in place.
 */
package ru.valvario.invest.onboarding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.academy.AcademyFragment;
import ru.valvario.invest.screens.feed.FeedFragment;
import ru.valvario.invest.screens.notifications.NotificationsFragment;
import ru.valvario.invest.screens.profile.ProfileFragment;
import ru.valvario.invest.screens.pult.PultHostFragment;

/** The bottom navigation of MainFragment: each tab opens its fragment; reselection keeps it. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    @Test
    public void eachTabOpensItsFragmentAndReselectionKeepsIt() {
        StubApi.start();
        new VersionControlManager(RuntimeEnvironment.getApplication()).updateFirstLaunchFlag();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            Fragment main = c.get().getSupportFragmentManager().findFragmentByTag("main_fragment");
            BottomNavigationView nav = main.requireView().findViewById(R.id.bottomNavView);
            // ids and screens are parallel arrays: index i pairs a menu item id with the fragment
            // class its tab must show. The feed tab is last, so the loop leaves FeedFragment in
            // the container for the reselection check that follows.
            int[] ids = {R.id.academy_nested_graph, R.id.notifications, R.id.profile_nested_graph,
                    R.id.pult_nested_graph, R.id.feed_nested_graph};
            Class<?>[] screens = {AcademyFragment.class, NotificationsFragment.class, ProfileFragment.class,
                    PultHostFragment.class, FeedFragment.class};
            for (int i = 0; i < ids.length; i++) {
                Class<?> screen = screens[i];
                nav.findViewById(ids[i]).performClick();
                // A click may only start the navigation, so the container is polled through
                // StubApi.runUntil rather than read once. The simple class name is the assertion
                // message and names the tab that failed.
                assertTrue(screen.getSimpleName(), StubApi.runUntil(() -> screen.isInstance(
                        main.getChildFragmentManager().findFragmentById(R.id.nav_inner_host_container))));
            }
            Fragment feed = main.getChildFragmentManager().findFragmentById(R.id.nav_inner_host_container);
            nav.findViewById(R.id.feed_nested_graph).performClick();
            // Idling the main looper runs whatever the reselect posted. assertSame then compares
            // identity, so a new FeedFragment replacing the old one would fail even though its
            // class matches.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(feed, main.getChildFragmentManager().findFragmentById(R.id.nav_inner_host_container));
        }
    }
}

/*
 * Robolectric test that starts MainActivity under the manifest's application, past the first
 * launch, and checks that the fragment tagged main_fragment is a MainFragment whose bottom
 * navigation holds five items.
 */
package ru.valvario.invest;

import static org.junit.Assert.assertEquals;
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

import ru.valvario.invest.app.InvestApp;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.main.MainFragment;

/** The app starts as Android starts it: the manifest's InvestApp, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainActivityShowsMainFragmentWithFiveTabs() {
        // Fails if Robolectric built an Application class other than InvestApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof InvestApp);
        // Past the first launch, which opens the welcome screen over the main one.
        new VersionControlManager(RuntimeEnvironment.getApplication()).updateFirstLaunchFlag();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs the tasks queued on the main looper, so work MainActivity posted during setup
            // has run before the fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment main = controller.get().getSupportFragmentManager().findFragmentByTag("main_fragment");
            assertTrue(main instanceof MainFragment);
            BottomNavigationView nav = main.requireView().findViewById(R.id.bottomNavView);
            // The count is fixed at five, so adding or removing a bottom navigation item fails
            // this test.
            assertEquals(5, nav.getMenu().size());
        }
    }
}

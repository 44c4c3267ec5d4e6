package ru.valvario.invest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.FileOutputStream;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.screens.MainActivity;

/**
 * The host's part, as Android would do it: Robolectric creates the manifest's InvestApp, this starts
 * MainActivity, lets the main looper run while the screen loads its data from the API server, and
 * writes a PNG of the window. Run by ./run.sh (not part of the test suite).
 * -Dlaunch.screen: empty for the main screen, whose "all news" header is tapped to show the news
 * streams; "welcome" for a first launch; a tab ("pult", "academy",
 * "notifications", "profile") tapped in the bottom navigation; "news:ID" for a push tap on article ID.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class AppLauncher {
    private static final int[] TABS = {R.id.pult_nested_graph, R.id.academy_nested_graph, R.id.notifications, R.id.profile_nested_graph};
    private static final String[] TAB_NAMES = {"pult", "academy", "notifications", "profile"};

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("launch.screen", "");
        Application app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli()); // the device shows today's date
        if (!screen.equals("welcome")) new VersionControlManager(app).updateFirstLaunchFlag();

        Intent intent = new Intent(app, MainActivity.class);
        if (screen.startsWith("news:")) {
            intent.setAction(app.getString(R.string.notification_action) + System.currentTimeMillis());
            intent.putExtra("id", screen.substring("news:".length()));
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            runLooper(3000);
            if (screen.isEmpty()) {
                controller.get().findViewById(R.id.flHeaderAllFeed).performClick();
                runLooper(3000);
            }
            for (int i = 0; i < TAB_NAMES.length; i++) {
                if (TAB_NAMES[i].equals(screen)) {
                    Fragment main = controller.get().getSupportFragmentManager().findFragmentByTag("main_fragment");
                    ((BottomNavigationView) main.requireView().findViewById(R.id.bottomNavView)).setSelectedItemId(TABS[i]);
                    runLooper(3000);
                }
            }
            // The article and the sheets are dialogs: their window is drawn when one is on top.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : controller.get().getWindow()).getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String png = System.getProperty("launch.png", "app.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png);
        }
    }

    /** Lets network answers and images, which arrive on other threads, reach the main looper. */
    private static void runLooper(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

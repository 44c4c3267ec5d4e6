/*
 * Exercises the profile tab of MainActivity under Robolectric. start() calls updateFirstLaunchFlag
 * and sets the activity up. openProfile starts StubApi and taps the profile tab, and openSupport
 * goes on to the support form. The tests read the app info line and the intents started by rate
 * and share. They send support letters and follow the success screen back to the feed tab, and
 * they check the form's rules and a server refusal. In a separate sandbox, they inspect and extend
 * the analytics tools held by RbcMetrics.INSTANCE through reflection. Profile is found in
 * main_fragment's inner host; support screens are found among the activity's top-level fragments.
 */
package ru.valvario.invest.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.RbcMetrics;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.metrics.DefaultRbcAnalytics;
import ru.valvario.invest.metrics.tools.AmplitudeAnalyticsTool;
import ru.valvario.invest.metrics.tools.IRbcAnalyticsTool;
import ru.valvario.invest.metrics.tools.YandexAnalyticsTool;
import ru.valvario.invest.metrics.user.IUserProperties;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.feed.FeedFragment;
import ru.valvario.invest.screens.profile.ProfileFragment;
import ru.valvario.invest.screens.profile.SupportFeedbackFragment;
import ru.valvario.invest.screens.profile.SupportSuccessFragment;

/** Profile tab, support letter and analytics, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the first top-level fragment of the given class that still has a view, or null. A
     * fragment without a view counts as not shown, which lets tests assert that a screen has gone.
     */
    private static <T extends Fragment> T shown(MainActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * main_fragment is looked up by tag on every call rather than kept, so each caller sees the
     * current instance.
     */
    private Fragment main(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("main_fragment");
    }

    /**
     * Calls StubApi.start(), taps the profile item of the bottom navigation and waits until the
     * inner host holds ProfileFragment. It returns that fragment's root view.
     */
    private View openProfile(MainActivity a) {
        StubApi.start();
        main(a).requireView().findViewById(R.id.profile_nested_graph).performClick();
        assertTrue(StubApi.runUntil(() -> main(a).getChildFragmentManager()
                .findFragmentById(R.id.nav_inner_host_container) instanceof ProfileFragment));
        return main(a).getChildFragmentManager().findFragmentById(R.id.nav_inner_host_container).requireView();
    }

    /**
     * The support form is opened from the profile's btnSupport. It is found through shown among
     * the activity's fragments, not inside main_fragment's inner host.
     */
    private View openSupport(MainActivity a) {
        openProfile(a).findViewById(R.id.btnSupport).performClick();
        assertTrue(StubApi.runUntil(() -> shown(a, SupportFeedbackFragment.class) != null));
        return shown(a, SupportFeedbackFragment.class).requireView();
    }

    /**
     * Replaces both form fields together, so each call fully sets the values used by the next
     * send.
     */
    private static void type(View form, String email, String letter) {
        ((EditText) form.findViewById(R.id.etEmail)).setText(email);
        ((EditText) form.findViewById(R.id.etLetter)).setText(letter);
    }

    private ActivityController<MainActivity> start() {
        new VersionControlManager(app).updateFirstLaunchFlag();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void profileShowsAppInfoAndStartsRateShareAndSupport() {
        try (ActivityController<MainActivity> c = start()) {
            View profile = openProfile(c.get());
            String link = "https://play.google.com/store/apps/details?id=ru.valvario.invest";
            assertEquals("Версия 1.2.1\n© " + Calendar.getInstance().get(Calendar.YEAR),
                    ((TextView) profile.findViewById(R.id.tvAppInfo)).getText().toString());

            profile.findViewById(R.id.btnRateApp).performClick();
            // getNextStartedActivity hands out the started intents in order, consuming them. The
            // rate intent must therefore be read before the share click adds its own.
            Intent rate = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(link, rate.getDataString());

            profile.findViewById(R.id.btnShare).performClick();
            // The started intent for share wraps the real one in EXTRA_INTENT. The inner intent
            // must be ACTION_SEND with the store link as its text.
            Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

            profile.findViewById(R.id.btnSupport).performClick();
            assertTrue(StubApi.runUntil(() -> shown(c.get(), SupportFeedbackFragment.class) != null));
        }
    }

    @Test
    public void supportLetterIsSentThenSuccessReturnsToFeed() {
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            View form = openSupport(a);
            type(form, "reader@example.ru", "Не открывается график");
            form.findViewById(R.id.btnSendLetter).performClick();
            // An edit and a second send replace the first letter, whose cancelled call shows no error.
            ((EditText) form.findViewById(R.id.etLetter)).append(".");
            form.findViewById(R.id.btnSendLetter).performClick();
            // The success screen must replace the form, and no toast may have been shown during
            // either send.
            assertTrue(StubApi.runUntil(() -> shown(a, SupportSuccessFragment.class) != null));
            assertNull(shown(a, SupportFeedbackFragment.class));
            assertNull(ShadowToast.getTextOfLatestToast());

            // Back to feed must both show FeedFragment in the inner host and select the feed item
            // of the bottom navigation, and the success screen must be gone.
            shown(a, SupportSuccessFragment.class).requireView().findViewById(R.id.btnBackToFeed).performClick();
            assertTrue(StubApi.runUntil(() -> main(a).getChildFragmentManager()
                    .findFragmentById(R.id.nav_inner_host_container) instanceof FeedFragment));
            assertEquals(R.id.feed_nested_graph,
                    ((BottomNavigationView) main(a).requireView().findViewById(R.id.bottomNavView)).getSelectedItemId());
            assertNull(shown(a, SupportSuccessFragment.class));
        }
    }

    @Test
    public void supportLetterNeedsBothFieldsAValidEmailAndShowsServerRefusal() {
        try (ActivityController<MainActivity> c = start()) {
            MainActivity a = c.get();
            View form = openSupport(a);
            View send = form.findViewById(R.id.btnSendLetter);
            // An empty letter keeps send disabled even with a well-formed email.
            type(form, "reader@example.ru", "");
            assertFalse(send.isEnabled());

            // Sending with a malformed email swaps the email label text for
            // support_incorrect_email instead of sending.
            type(form, "reader-at-example", "Вопрос");
            send.performClick();
            assertEquals(app.getString(R.string.support_incorrect_email),
                    ((TextView) form.findViewById(R.id.tvLabelEmail)).getText().toString());

            // A blank letter passes the form's check, and the server refuses it with 400.
            type(form, "reader@example.ru", "   ");
            send.performClick();
            // With a valid email the label returns to support_email, so the label itself is the
            // email field's error display.
            assertEquals(app.getString(R.string.support_email),
                    ((TextView) form.findViewById(R.id.tvLabelEmail)).getText().toString());
            // The refusal shows up as a toast that starts with support_feedback_error; the rest of
            // its text is not checked. Send is enabled again, and no success screen opens.
            assertTrue(StubApi.runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.support_feedback_error)));
            assertTrue(send.isEnabled());
            assertNull(shown(a, SupportSuccessFragment.class));
        }
    }

    /** Records what RbcMetrics hands to its tools. */
    static class RecordingTool implements IRbcAnalyticsTool {
        /**
         * Event names in arrival order. Params are dropped, so only names can be asserted.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Every throwable handed to reportException, kept as the same objects, so a test can match
         * them against what it reported.
         */
        final List<Throwable> exceptions = new ArrayList<>();

        @Override
        public void reportEvent(String event, Map<String, ? extends Serializable> params) {
            events.add(event);
        }

        @Override
        public void reportUserProperties(IUserProperties user) {
        }

        @Override
        public void reportException(Throwable exception) {
            exceptions.add(exception);
        }
    }

    /** Whether the Yandex SDK's MetricaService has stored the event in its database. */
    private boolean storedByYandex(String event) {
        // The file lives under the no-backup files directory and is named after the package. It is
        // queried directly with SQLite rather than through the SDK.
        File db = new File(app.getNoBackupFilesDir(), "db_metrica_" + app.getPackageName());
        // Before anything is written the file may be missing, which counts as not stored.
        if (!db.exists()) return false;
        // The database is opened read-only, and it and the cursor are closed by
        // try-with-resources. The query yields a row only if the reports table has one with this
        // exact name.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = d.rawQuery("SELECT 1 FROM reports WHERE name = ?", new String[]{event})) {
            return rows.moveToFirst();
        } catch (SQLiteException notYet) {
            return false;
        }
    }

    // A sandbox of its own: the SDKs keep one state per process, and here it starts with this test's app.
    @Test
    @Config(instrumentedPackages = "ru.valvario.invest.metrics")
    public void screenEventsAndExceptionsReachTheAnalyticsTools() throws Exception {
        // The private analyticsTools list is read by reflection from the shared
        // RbcMetrics.INSTANCE, which must therefore be a DefaultRbcAnalytics. It shows which tools
        // were registered at app start. An app id must also be saved in the rbc_metrics
        // preferences.
        Field tools = DefaultRbcAnalytics.class.getDeclaredField("analyticsTools");
        tools.setAccessible(true);
        List<?> started = (List<?>) tools.get(RbcMetrics.INSTANCE);
        assertTrue(started.stream().anyMatch(t -> t instanceof AmplitudeAnalyticsTool));
        assertTrue(started.stream().anyMatch(t -> t instanceof YandexAnalyticsTool));
        assertFalse(app.getSharedPreferences("rbc_metrics", 0).getString("app_id", "").isEmpty());

        // The recorder is added through the private addAnalyticsTool. The finally block removes it
        // through removeAnalyticsTool, so the singleton is restored even when an assertion fails.
        RecordingTool recorder = new RecordingTool();
        Method add = DefaultRbcAnalytics.class.getDeclaredMethod("addAnalyticsTool", IRbcAnalyticsTool.class);
        add.setAccessible(true);
        add.invoke(RbcMetrics.INSTANCE, recorder);
        try (ActivityController<MainActivity> c = start()) {
            openProfile(c.get());
            assertTrue(recorder.events.contains("main_my_profile"));
            // The Yandex SDK binds its MetricaService once, which stores the screen's event.
            assertTrue(StubApi.runUntil(() -> storedByYandex("main_my_profile")));
            // The number of started services after the first stored event is the baseline. The
            // academy tab's event must be stored without another service start.
            int binds = shadowOf(app).getAllStartedServices().size();
            main(c.get()).requireView().findViewById(R.id.academy_nested_graph).performClick();
            assertTrue(StubApi.runUntil(() -> storedByYandex("main_academy")));
            assertEquals(binds, shadowOf(app).getAllStartedServices().size());
            // An exception reported through RbcMetrics must reach the recorder as this one object
            // and nothing else.
            RuntimeException failure = new RuntimeException("boom");
            RbcMetrics.INSTANCE.reportException(failure);
            assertEquals(List.of(failure), recorder.exceptions);
        } finally {
            Method remove = DefaultRbcAnalytics.class.getDeclaredMethod("removeAnalyticsTool", IRbcAnalyticsTool.class);
            remove.setAccessible(true);
            remove.invoke(RbcMetrics.INSTANCE, recorder);
        }
    }
}

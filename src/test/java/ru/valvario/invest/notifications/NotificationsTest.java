/*
 * Robolectric tests for the notifications tab, the push settings dialog, the messaging service and
 * the paging in NotificationsViewModel. Most tests reach the StubApi server over plain HTTP at
 * BuildConfig.API_BASE_URL to register tokens and read their events. The token is stored under
 * push_token in APP_ID_PREFS before openTab builds MainActivity and taps the notifications tab.
 * Tokens end in System.nanoTime, so each test works with its own server history. The paging test
 * needs no server: a dynamic proxy implements the repository and records each cursor it is given.
 */
package ru.valvario.invest.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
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
import ru.valvario.invest.network.model.response.Event;
import ru.valvario.invest.network.model.response.EventType;
import ru.valvario.invest.repository.INotificationsRepository;
import ru.valvario.invest.repository.Result;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.news.NewsFragment;
import ru.valvario.invest.screens.notifications.EventContentItem;
import ru.valvario.invest.screens.notifications.EventHeaderItem;
import ru.valvario.invest.screens.notifications.EventProgressItem;
import ru.valvario.invest.screens.notifications.EventsAdapter;
import ru.valvario.invest.screens.notifications.IEventItem;
import ru.valvario.invest.screens.notifications.NotificationSettingsFragment;
import ru.valvario.invest.screens.notifications.NotificationsAction;
import ru.valvario.invest.screens.notifications.NotificationsViewModel;

/** Notifications tab, push settings and push messages (jobs 40-42). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the app uses: the tests write push_token there and read subscribed_tags
     * and the id counter.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("APP_ID_PREFS", Context.MODE_PRIVATE);

    /**
     * GETs the token's event history from the server and returns its items array; HTTP and JSON
     * errors are thrown to the test.
     */
    static JsonArray events(String token) throws Exception {
        try (InputStreamReader r = new InputStreamReader(new URL(BuildConfig.API_BASE_URL + "push/events?token=" + token).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("items");
        }
    }

    static TextView text(View v, String text) {
        // An exact match, not a substring, and unlike NewsArticleTest's helpers it also searches
        // invisible views; returns null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static Fragment top(MainActivity a) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the screen on top; an empty list
        // throws.
        return fs.get(fs.size() - 1);
    }

    ActivityController<MainActivity> openTab() {
        // Starts the server and updates the first-launch flag on each call, so tests that use
        // openTab need no setUp.
        StubApi.start();
        new VersionControlManager(app).updateFirstLaunchFlag();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The bottom navigation bar lives inside the fragment tagged main_fragment.
        Fragment main = c.get().getSupportFragmentManager().findFragmentByTag("main_fragment");
        ((BottomNavigationView) main.requireView().findViewById(R.id.bottomNavView)).findViewById(R.id.notifications).performClick();
        StubApi.runUntil(() -> true);
        return c;
    }

    @Test
    public void pushHistoryShowsTheTokensEventsUnderDatesAndOpensOne() throws Exception {
        String token = "history-" + System.nanoTime();
        // A form POST registers the token with the interesting_today tag, so the server has events
        // for it; the test requires HTTP 200.
        HttpURLConnection h = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + "push/tokens").openConnection();
        h.setDoOutput(true);
        try (OutputStream out = h.getOutputStream()) { out.write(("token=" + token + "&tags=interesting_today").getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, h.getResponseCode());
        // commit() writes at once, so the app sees the token when the tab opens.
        prefs.edit().putString("push_token", token).commit();
        // The server's first item, read before the UI opens, is the event expected as the newest
        // row.
        JsonObject first = events(token).get(0).getAsJsonObject();
        try (ActivityController<MainActivity> c = openTab()) {
            MainActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.rvEvents);
            // More than one child means the date header and at least one event row are bound.
            assertTrue(StubApi.runUntil(() -> list.getChildCount() > 1 && text(list, first.get("body").getAsString()) != null));
            // A date header comes first, then the newest event.
            assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().length() > 0);
            // The row is the parent of the TextView that shows the event body.
            View row = (View) text(list, first.get("body").getAsString()).getParent();
            // The row's safe-click listener ignores taps in the first 500 ms of the clock.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            row.performClick();
            StubApi.runUntil(() -> true);
            // The tap must open a NewsFragment whose news_id matches the event's news_id.
            assertEquals(first.get("news_id").getAsString(), ((NewsFragment) top(a)).requireArguments().getString("news_id"));
            // Pops the article so the list's settings button can be reached again.
            a.getSupportFragmentManager().popBackStackImmediate();
            a.findViewById(R.id.btnSettings).performClick();
            StubApi.runUntil(() -> true);
            assertTrue(top(a) instanceof NotificationSettingsFragment);
        }
    }

    @Test
    public void noTokenShowsTheEmptyText() {
        // With no token stored, the tab shows its empty text.
        prefs.edit().remove("push_token").commit();
        try (ActivityController<MainActivity> c = openTab()) {
            assertTrue(StubApi.runUntil(() -> c.get().findViewById(R.id.tvEmpty).isShown()));
        }
    }

    @Test
    public void newsSwitchRegistersTheTokenWithItsTagsAndStoresThem() throws Exception {
        String token = "settings-" + System.nanoTime();
        // subscribed_tags is removed, so finding a set there later proves the switch wrote it.
        prefs.edit().putString("push_token", token).remove("subscribed_tags").commit();
        // The server has no events for a token that was never registered.
        assertEquals(0, events(token).size());
        try (ActivityController<MainActivity> c = openTab()) {
            MainActivity a = c.get();
            a.findViewById(R.id.btnSettings).performClick();
            StubApi.runUntil(() -> true);
            // The settings fragment is shown as a dialog, so the switch is looked up in its
            // dialog, not its view.
            SwitchCompat sw = ((NotificationSettingsFragment) top(a)).requireDialog().findViewById(R.id.swEnable);
            sw.performClick();
            assertTrue(StubApi.runUntil(() -> Set.of("interesting_today").equals(prefs.getStringSet("subscribed_tags", null))));
            // The server now knows the token: its events are answered.
            assertTrue(events(token).size() > 0);
            sw.performClick();
            // Switching off stores an empty set rather than removing the key.
            assertTrue(StubApi.runUntil(() -> Set.of().equals(prefs.getStringSet("subscribed_tags", null))));
        }
    }

    @Test
    public void pushServiceStoresTheTokenAndItsNotificationOpensTheArticle() {
        StubApi.start();
        new VersionControlManager(app).updateFirstLaunchFlag();
        // buildService(...).create() runs only the service's onCreate; the tests call the
        // messaging callbacks directly.
        RbcFirebaseMessagingService service = Robolectric.buildService(RbcFirebaseMessagingService.class).create().get();
        service.onNewToken("service-token");
        // The new token is written to prefs asynchronously, hence the wait.
        assertTrue(StubApi.runUntil(() -> "service-token".equals(prefs.getString("push_token", null))));

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("body", "Ставка снижена").addData("id", "1018").addData("project", "investments").build());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is shown and the id counter in prefs reaches 1.
        assertTrue(StubApi.runUntil(() -> shadowOf(nm).size() == 1 && prefs.getInt("id", 0) == 1));
        // This message has no project key; it still gets a notification and the next id.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("body", "Второе").addData("id", "1013").build());
        // Each message gets the next id from the counter kept in prefs.
        assertTrue(StubApi.runUntil(() -> shadowOf(nm).size() == 2 && prefs.getInt("id", 0) == 2));
        // Notification id 1 is the first message's, since the counter had reached 1 after it.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("channel-rbc-invest", n.getChannelId());
        assertEquals("Биржевые новости", nm.getNotificationChannel("channel-rbc-invest").getName().toString());
        assertEquals("Ставка снижена", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one the pending intent would send when the notification is
        // tapped.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(tap.getAction().startsWith(app.getString(R.string.notification_action)));
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, tap).setup()) {
            // Launching MainActivity with that intent opens the article named by the message's id,
            // 1018.
            assertTrue(StubApi.runUntil(() -> top(c.get()) instanceof NewsFragment));
            assertEquals("1018", top(c.get()).requireArguments().getString("news_id"));
        }
    }

    static Event event(int id, long timestamp) {
        // Builds an Event of type news whose string fields are derived from id, so items can be
        // told apart; the other fields are fixed.
        return new Event(String.valueOf(id), EventType.news, timestamp, "t" + id, "b" + id, "", 0, "n" + id, false, "", "investments", "");
    }

    /** Paging asks for events before the last one, adds no header for the same day, stops below 20. */
    @Test
    public void pagingContinuesBeforeTheLastEventAndStopsOnAShortPage() {
        // Takes 1_700_000_000 seconds down to its UTC midnight, adds 12 hours and subtracts the
        // local zone offset, giving local noon. Events spaced one minute back from it stay on one
        // local date, so one header is expected.
        long day = 1_700_000_000L - 1_700_000_000L % 86400 + 12 * 3600 - java.util.TimeZone.getDefault().getOffset(1_700_000_000_000L) / 1000;
        List<String> befores = new ArrayList<>();
        // The proxy answers every repository method the same way and records its first argument as
        // the cursor.
        INotificationsRepository repo = (INotificationsRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{INotificationsRepository.class}, (p, m, a) -> {
            befores.add((String) a[0]);
            List<Event> page = new ArrayList<>();
            // No cursor gives ids 100 down to 81; cursor "81" gives 80 down to 76.
            int from = a[0] == null ? 100 : Integer.parseInt((String) a[0]) - 1;
            // The first page has 20 events and later pages have 5, each i minutes before day.
            for (int i = 0; i < (a[0] == null ? 20 : 5); i++) page.add(event(from - i, day - i * 60L));
            return new Result.Success<>(page);
        });
        NotificationsViewModel vm = new NotificationsViewModel(repo);
        List<List<IEventItem>> shown = new ArrayList<>();
        // Keeps only ShowNotifications actions, one list per delivery.
        vm.getNotificationsActions().observeForever(x -> { if (x instanceof NotificationsAction.ShowNotifications) shown.add(((NotificationsAction.ShowNotifications) x).getEvents()); });
        EventsAdapter adapter = new EventsAdapter();
        vm.load();
        assertTrue(StubApi.runUntil(() -> shown.size() == 1));
        // 21 = one date header plus 20 events.
        assertEquals(21, shown.get(0).size());
        adapter.showContentItems(shown.get(0));
        // The adapter's list update completes asynchronously, so the test waits for it.
        StubApi.runUntil(() -> adapter.getItemCount() == 21);
        adapter.showProgress(true);
        // showProgress(true) appends a progress item after the 21 content items, at index 21.
        assertTrue(StubApi.runUntil(() -> adapter.getItemCount() == 22 && adapter.getCurrentList().get(21) instanceof EventProgressItem));

        vm.loadNextPage();
        assertTrue(StubApi.runUntil(() -> shown.size() == 2));
        // The second request passes "81", the id of the last event of the first page.
        assertEquals(java.util.Arrays.asList(null, "81"), befores);
        // The second page comes as a new list, not the first list changed in place.
        assertNotSame(shown.get(0), shown.get(1));
        // 26 = 21 + 5. Index 21 is an event, not a header, because the new events fall on the same
        // day.
        assertEquals(26, shown.get(1).size());
        assertTrue(shown.get(1).get(21) instanceof EventContentItem);
        adapter.showProgress(false);
        adapter.showContentItems(shown.get(1));
        // Once progress is hidden and the merged list is shown, the adapter holds exactly the view
        // model's list.
        assertTrue(StubApi.runUntil(() -> adapter.getItemCount() == 26 && adapter.getCurrentList().equals(shown.get(1))));
        assertTrue(shown.get(1).get(0) instanceof EventHeaderItem);

        vm.loadNextPage();
        StubApi.runUntil(() -> true);
        // The 5-event page is shorter than 20, so loadNextPage makes no third request.
        assertEquals(2, befores.size());
    }
}

/*
 * Drives the market tab of MainActivity under Robolectric. setUp starts StubApi and calls
 * updateFirstLaunchFlag before every test. Each test opens the activity through openPultTab,
 * directly or via onboardWith, and tearDown closes the controller and the Room database if they
 * were opened. Fragments are looked up anywhere in the fragment tree with find. Lists are read
 * either from visible TextViews (texts, withText, rowOf) or by binding adapter positions into
 * fresh view holders (items, holders, clickItem). Waits go through until, which advances the main
 * looper's clock. Tests cover the market onboarding, favourites, search, the all-market section,
 * catalogue sorting and the forecast info link.
 */
package ru.valvario.invest.pult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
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
import ru.valvario.invest.app.InvestApp;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.database.entity.TickerAdditionDataEntity;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding;
import ru.valvario.invest.screens.pult.FinancialInstrumentFragment;
import ru.valvario.invest.screens.pult.ForecastListFragment;
import ru.valvario.invest.screens.pult.PultFragment;
import ru.valvario.invest.screens.pult.TickerListFragment;
import ru.valvario.invest.screens.pult.TickerSortingFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment;
import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment;

/** The market tab, reached from MainActivity's bottom navigation, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPultTab and closed in tearDown. find reads the fragment tree through it, so find
     * needs a tab opened first.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Created lazily by db() and closed in tearDown; it stays null when a test never reads the
     * database.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        StubApi.start();
        new VersionControlManager(app).updateFirstLaunchFlag();
    }

    @After
    public void tearDown() {
        // The null checks cover tests that fail before opening the tab or never touch the
        // database.
        if (controller != null) controller.close();
        if (db != null) db.close();
    }

    private MainActivity openPultTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // main_fragment is waited for before it is used, so a fragment attached after setup still
        // counts.
        until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("main_fragment") != null);
        Fragment main = controller.get().getSupportFragmentManager().findFragmentByTag("main_fragment");
        main.requireView().findViewById(R.id.bottomNavView).findViewById(R.id.pult_nested_graph).performClick();
        // Either PultFragment or FragmentPultOnboarding counts as opened. Callers decide which one
        // they need: onboardWith asserts the onboarding, and the other tests complete it first so
        // PultFragment shows.
        until(() -> find(PultFragment.class) != null || find(FragmentPultOnboarding.class) != null);
        return controller.get();
    }

    /** Like StubApi.runUntil, but also moves the looper's clock, so delays (debounce) and layout frames run. */
    private static boolean until(java.util.function.BooleanSupplier condition) {
        // Polls for up to 10 seconds of wall time. Each round advances the main looper's clock by
        // 50 ms, running everything due, then checks the condition and sleeps 20 ms so background
        // threads can progress. An interrupt ends the wait with false, and so does the deadline.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Keeps advancing the looper in 50 ms steps until 300 ms of real time have passed. The
     * condition ignores the app, so the wait never ends early and only gives posted and delayed
     * work time to run.
     */
    private static void idle() {
        long end = System.currentTimeMillis() + 300;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Goes through the market onboarding, ticking the chips with these names, and continues. */
    private View onboardWith(String... names) {
        openPultTab();
        FragmentPultOnboarding onboarding = find(FragmentPultOnboarding.class);
        assertNotNull("host shows the onboarding before it is completed", onboarding);
        // Chips appear after a load, so only the first name is awaited. The other names are
        // expected to be present once it is.
        assertTrue(until(() -> withText(onboarding.requireView(), names[0]) != null));
        assertNull(withText(onboarding.requireView(), "Уралметпром")); // not an interesting ticker
        // withText returns null for a name that is not shown, so a missing chip fails here with a
        // NullPointerException.
        for (String name : names) withText(onboarding.requireView(), name).performClick();
        // Each tick is stored asynchronously. Continue is tapped only once the subscribed-ticker
        // count equals the number of names; for two names it must be exactly 2.
        assertTrue(until(() -> db().getTickerAdditionDataDao().getSubscribedTickers().size() == names.length));
        onboarding.requireView().findViewById(R.id.btn_continue).performClick();
        assertTrue(until(() -> find(PultFragment.class) != null));
        return find(PultFragment.class).requireView();
    }

    private AppDatabase db() {
        // Opens the app's database file by name with main-thread queries allowed, so the test
        // reads the rows the app wrote. The instance is cached for tearDown to close.
        if (db == null) db = Room.databaseBuilder(app, AppDatabase.class, "app-invest-database").allowMainThreadQueries().build();
        return db;
    }


    /** The first fragment of the given class anywhere in the activity's fragment tree. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> type) {
        // The unchecked cast holds because the helper returns only a fragment that passed
        // type.isInstance, or null.
        return (T) find(controller.get().getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search: each fragment is tested before its children, and the first match in
     * getFragments order wins. Children are searched only when isAdded is true, because asking an
     * unattached fragment for its child manager throws.
     */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Collects root and every descendant the predicate accepts, in pre-order, so results follow
     * layout order. A match's own children are still searched.
     */
    private static List<View> views(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), p));
        }
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // isShown needs the view and all its ancestors to be visible, so texts reads only what is
        // on screen, unlike items.
        for (View v : views(root, v -> v instanceof TextView && v.isShown())) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static View withText(View root, String text) {
        // Exact, case-sensitive match on the whole text; the first match in pre-order wins, or
        // null.
        List<View> found = views(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Climbs from the matching TextView to the view whose parent is a RecyclerView, which is the
     * list row itself, so a click reaches the row's handler. Returns null when no view has the
     * text.
     */
    private static View rowOf(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Texts of every item of a list, bound through its adapter (independent of what is laid out). */
    private static List<String> items(View list) {
        List<String> out = new ArrayList<>();
        for (RecyclerView.ViewHolder h : holders((RecyclerView) list)) {
            // Every TextView of a bound holder counts, shown or hidden. Group headers and the
            // empty-state label therefore appear in the result too.
            for (View v : views(h.itemView, v -> v instanceof TextView)) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<RecyclerView.ViewHolder> holders(RecyclerView rv) {
        List<RecyclerView.ViewHolder> out = new ArrayList<>();
        // The cast to a ViewHolder-typed adapter is what allows createViewHolder and
        // bindViewHolder to be called with plain holders.
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // Only the first 40 positions are bound, so later items are invisible to items, names and
        // clickItem. A list without an adapter yields an empty result.
        for (int i = 0; ad != null && i < Math.min(ad.getItemCount(), 40); i++) {
            // A new holder is created for each position with that position's view type and bound
            // directly. It is never added to the RecyclerView's own layout.
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            out.add(h);
        }
        return out;
    }

    private static void clickItem(View list, String text) {
        for (RecyclerView.ViewHolder h : holders((RecyclerView) list)) {
            // The first bound holder that contains the exact text gets the click. If none of the
            // first 40 does, the test fails with the missing text in the message.
            if (withText(h.itemView, text) != null) {
                h.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * Reads one key from the fragment's arguments; requireArguments throws when the fragment has
     * none.
     */
    private static Object arg(Fragment f, String key) {
        return f.requireArguments().get(key);
    }

    @Test
    public void marketOnboardingSavesChosenTickersThenPultShowsThemAndTheirNews() {
        // Two names, so onboardWith waits for exactly two subscribed tickers before continuing.
        View pult = onboardWith("Волжская энергетика", "Доллар США");
        assertTrue(new VersionControlManager(app).isPultOnboardingCompleted());
        // Favourites are read through texts, that is from rows on screen, until both names appear.
        assertTrue(until(() -> texts(pult.findViewById(R.id.rvFavorites)).contains("Доллар США")
                && texts(pult.findViewById(R.id.rvFavorites)).contains("Волжская энергетика")));
        // News about the two favourite tickers (tickers-news with their ids).
        assertTrue(until(() -> ((androidx.recyclerview.widget.RecyclerView) pult.findViewById(R.id.rvPultFeed)).getAdapter().getItemCount() > 0
                && !texts(pult.findViewById(R.id.rvPultFeed)).isEmpty()));

        // The edit button opens the favourites manager in edit mode, "all" in view mode.
        pult.findViewById(R.id.ivEditFavorites).performClick();
        until(() -> find(FavoritesTickersFragment.class) != null);
        FavoritesTickersFragment manager = find(FavoritesTickersFragment.class);
        // The argument is compared as a boxed Boolean, so it must be present and false.
        assertEquals(false, arg(manager, "only_view_mode"));
    }

    @Test
    public void emptyMyQuotesAddFocusesSearchAndIndexTapOpensTickerCard() {
        // Completing the market onboarding first makes the tab show PultFragment. With no
        // favourites saved, the add button appears and the edit icon is gone.
        new VersionControlManager(app).completePultOnboarding();
        MainActivity a = openPultTab();
        View pult = find(PultFragment.class).requireView();
        assertTrue(until(() -> pult.findViewById(R.id.btnAddFavoriteCompany) != null));
        assertEquals(View.GONE, pult.findViewById(R.id.ivEditFavorites).getVisibility());
        pult.findViewById(R.id.btnAddFavoriteCompany).performClick();
        idle();
        // idle() gives pending main-thread work from the click time to run before focus is read.
        assertTrue(pult.findViewById(R.id.etxSearch).hasFocus());

        View indexes = pult.findViewById(R.id.rvIndexes);
        assertTrue(until(() -> withText(indexes, "SHRX") != null));
        // A tap while the list waits for its layout after a change has no position: it is ignored.
        ((RecyclerView) indexes).getAdapter().notifyDataSetChanged();
        rowOf(indexes, "SHRX").performClick();
        // The first click, made before layout has run, must open nothing. After idle(), the row is
        // looked up again, and the second click opens the ticker card.
        idle();
        assertNull(find(TickerDetailViewFragment.class));
        rowOf(indexes, "SHRX").performClick();
        assertTrue(until(() -> find(TickerDetailViewFragment.class) != null));
        // An int literal is boxed to Integer here, so the argument must be stored as an Integer
        // equal to 501.
        assertEquals(501, arg(find(TickerDetailViewFragment.class), "ticker_id"));
    }

    @Test
    public void searchGroupsResultsByTypeShowsEmptyStateAndCancelClears() {
        new VersionControlManager(app).completePultOnboarding();
        openPultTab();
        View pult = find(PultFragment.class).requireView();
        EditText search = pult.findViewById(R.id.etxSearch);
        View results = pult.findViewById(R.id.rvTickerSearch);
        search.setText("волж");
        // The cancel control becomes visible at once on typing, while results arrive later and are
        // polled with until.
        assertEquals(View.VISIBLE, pult.findViewById(R.id.tvSearchCancel).getVisibility());
        assertTrue(until(() -> items(results).contains("Волжская энергетика, БО-05")));
        List<String> shown = items(results);
        // Example: results [header, share, header, bond] give share 1 and bond 3, which passes
        // share >= 1 and bond > share + 1. The share matches its exact name, and the bond matches
        // its name with the suffix.
        int share = shown.indexOf("Волжская энергетика"), bond = shown.indexOf("Волжская энергетика, БО-05");
        assertTrue(shown.toString(), share >= 1 && bond > share + 1); // a type header before each group
        assertFalse(shown.contains("Уралметпром"));

        // A query with no match must leave exactly one item, the empty-state text.
        search.setText("несуществующее");
        assertTrue(until(() -> items(results).equals(List.of("Ничего не найдено"))));

        search.setText("евро");
        assertTrue(until(() -> items(results).contains("Евро")));
        // clickItem binds the results and clicks the row with that exact name; the card it opens
        // gets ticker id 302.
        clickItem(results, "Евро");
        assertTrue(until(() -> find(TickerDetailViewFragment.class) != null));
        assertEquals(302, arg(find(TickerDetailViewFragment.class), "ticker_id"));

        // A search the server can't be asked ends in the empty state, not in skeletons.
        ((InvestApp) app).getOkHttpClient().dispatcher().executorService().shutdown();
        search.setText("волж");
        // This is the same query as earlier, now with the dispatcher refusing work. It must settle
        // on the single empty-state item.
        assertTrue(until(() -> items(results).equals(List.of("Ничего не найдено"))));

        // Cancel clears the field and hides both the cancel control and the clear icon.
        pult.findViewById(R.id.tvSearchCancel).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, pult.findViewById(R.id.tvSearchCancel).getVisibility());
        assertEquals(View.GONE, pult.findViewById(R.id.ivClearSearch).getVisibility());
    }

    @Test
    public void allMarketWhatToBuyShowsTopFiveAndAllOpensFullList() {
        new VersionControlManager(app).completePultOnboarding();
        MainActivity a = openPultTab();
        View pult = find(PultFragment.class).requireView();
        // The header opens the all-market section. Its TabLayout has five tabs, and the tab at
        // index 4 carries the text checked next.
        pult.findViewById(R.id.flAllMarketHeader).performClick();
        TabLayout tabs = pult.findViewById(R.id.tbAllMarket);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Акции", tabs.getTabAt(4).getText().toString());
        // The section's views are looked up from the activity, which searches every attached view.
        // The wait needs the rises list, items in the falls adapter and a known name in the daily
        // tickers.
        assertTrue(until(() -> a.findViewById(R.id.rvDailyRises) != null
                && ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rvDailyFalls)).getAdapter().getItemCount() > 0
                && withText(a.findViewById(R.id.rvDailyTickers), "Сибирская нефтяная компания") != null));
        assertEquals("Бумаги дня", ((TextView) a.findViewById(R.id.tvDailyTickersHeader)).getText().toString());
        // The rises preview must hold between one and five items.
        int rises = ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rvDailyRises)).getAdapter().getItemCount();
        assertTrue(rises > 0 && rises <= 5);

        a.findViewById(R.id.tvForecastAllList).performClick();
        assertTrue(until(() -> find(ForecastListFragment.class) != null));

        // TickerListFragment shows as a dialog, so its list is found in the dialog and polled
        // through items until it is bound.
        a.findViewById(R.id.btAllListDailyTickers).performClick();
        assertTrue(until(() -> find(TickerListFragment.class) != null && find(TickerListFragment.class).getDialog() != null
                && items(find(TickerListFragment.class).getDialog().findViewById(R.id.rvTickerList)).contains("Нефть")));
        View list = find(TickerListFragment.class).getDialog().getWindow().getDecorView();
        assertEquals("Бумаги дня", ((TextView) list.findViewById(R.id.tvTickerListHeader)).getText().toString());
        assertEquals("Инструменты, о которых сегодня чаще всего пишут аналитики",
                ((TextView) list.findViewById(R.id.tvTickerListDescription)).getText().toString());
    }

    @Test
    public void catalogueSortingIsSavedAndReloadsInThatOrder() {
        new VersionControlManager(app).completePultOnboarding();
        MainActivity a = openPultTab();
        View pult = find(PultFragment.class).requireView();
        // The tab at index 2 shows FinancialInstrumentFragment. The wait needs "Природный газ"
        // among its list items.
        pult.findViewById(R.id.flAllMarketHeader).performClick();
        ((TabLayout) pult.findViewById(R.id.tbAllMarket)).getTabAt(2).select();
        assertTrue(until(() -> find(FinancialInstrumentFragment.class) != null
                && items(find(FinancialInstrumentFragment.class).requireView().findViewById(R.id.rvTickerList)).contains("Природный газ")));
        FinancialInstrumentFragment goods = find(FinancialInstrumentFragment.class);
        View list = goods.requireView().findViewById(R.id.rvTickerList);
        // leaders keeps the goods names as first shown, filtered by names. Only its size is
        // checked later, to confirm that all three were present.
        List<String> leaders = names(list);
        // The sorting control sits in the first list item and is reached through a freshly bound
        // holder.
        holders((RecyclerView) list).get(0).itemView.findViewById(R.id.ivEditSorting).performClick();
        assertTrue(until(() -> find(TickerSortingFragment.class) != null));
        View sheet = find(TickerSortingFragment.class).getDialog().findViewById(R.id.clAlphabetContainer);
        sheet.performClick();
        find(TickerSortingFragment.class).getDialog().findViewById(R.id.btnConfirmChanges).performClick();
        // The choice is read right after confirm without waiting, so the save under GOODS_SORTING
        // happens within the click.
        assertEquals("alphabet", app.getSharedPreferences("TICKER_SORTING_KEY_PREFS", Context.MODE_PRIVATE).getString("GOODS_SORTING", null));
        // The list is then polled until the three goods names come in alphabetical order.
        assertTrue(until(() -> names(list).equals(List.of("Золото", "Нефть", "Природный газ"))));
        assertEquals(3, leaders.size());
    }

    /**
     * Keeps only the three goods names, in list order, dropping headers and other texts so order
     * checks ignore them.
     */
    private static List<String> names(View root) {
        List<String> out = new ArrayList<>();
        for (String t : items(root)) if (t.equals("Золото") || t.equals("Нефть") || t.equals("Природный газ")) out.add(t);
        return out;
    }

    @Test
    public void favouritesManagerEditUnsubscribesAndPinsOnConfirm() {
        // Onboarding subscribes two tickers; the manager then unsubscribes one and pins the other.
        View pult = onboardWith("Волжская энергетика", "Сибирская нефтяная компания");
        assertTrue(until(() -> withText(pult.findViewById(R.id.rvFavorites), "Волжская энергетика") != null));
        pult.findViewById(R.id.btAllListFavorites).performClick();
        assertTrue(until(() -> find(FavoritesTickersFragment.class) != null));
        FavoritesTickersFragment manager = find(FavoritesTickersFragment.class);
        View sheet = manager.getDialog().findViewById(R.id.bottom_sheet_root);
        assertTrue(until(() -> rowOf(sheet, "Сибирская нефтяная компания") != null));
        // Confirm is hidden in view mode. ivChangeMode switches to edit mode, and idle() lets the
        // rows rebind before their buttons are used.
        assertEquals(View.GONE, manager.getDialog().findViewById(R.id.btnConfirmChanges).getVisibility());
        manager.getDialog().findViewById(R.id.ivChangeMode).performClick();
        idle();
        rowOf(sheet, "Волжская энергетика").findViewById(R.id.btn_subscribe).performClick();
        rowOf(sheet, "Сибирская нефтяная компания").findViewById(R.id.icPin).performClick();
        manager.getDialog().findViewById(R.id.btnConfirmChanges).performClick();
        // After confirm, exactly one subscribed ticker must remain: id 103, now pinned.
        assertTrue(until(() -> db().getTickerAdditionDataDao().getSubscribedTickers().size() == 1));
        TickerAdditionDataEntity left = db().getTickerAdditionDataDao().getSubscribedTickers().get(0);
        assertEquals(103, left.getTickerId());
        assertTrue(left.isPinned());
    }

    @Test
    public void forecastCardReliabilityLinkOpensBrowser() {
        new VersionControlManager(app).completePultOnboarding();
        MainActivity a = openPultTab();
        find(PultFragment.class).requireView().findViewById(R.id.flAllMarketHeader).performClick();
        assertTrue(until(() -> a.findViewById(R.id.btnInfo) != null));
        // A component with an ACTION_VIEW filter for http is registered in the package manager, so
        // an http view intent resolves to an activity there.
        android.content.ComponentName browser = new android.content.ComponentName("browser", "Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter filter = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        filter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        a.findViewById(R.id.btnInfo).performClick();
        // The started intent's data must be the article path appended to BuildConfig.API_BASE_URL.
        assertEquals(BuildConfig.API_BASE_URL + "articles/1017.html", shadowOf(app).getNextStartedActivity().getDataString());
    }
}

/*
 * Robolectric tests that open the ticker card dialog on a MainActivity for a ticker id, wait for
 * it to load, then tap its tabs and compare what the pages show with JSON read directly from
 * BuildConfig.API_BASE_URL. open builds a fresh activity and navigates to the card. findCard polls
 * the fragment manager until the card's dialog exists and keeps that window's decor view as root.
 * tab clicks a tab and polls the card's child fragments for the page. Every wait goes through
 * StubApi.runUntil inside assertTrue, so a wait that reports false fails the test; setUp calls
 * StubApi.start before each test.
 */
package ru.valvario.invest.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import ru.valvario.invest.BuildConfig;
import ru.valvario.invest.R;
import ru.valvario.invest.StubApi;
import ru.valvario.invest.app.InvestApp;
import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.common.view.chart.PultBarChart;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.database.entity.TickerAdditionDataEntity;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.news.NewsFragment;
import ru.valvario.invest.screens.pult.detailview.BondOverviewTabFragment;
import ru.valvario.invest.screens.pult.detailview.CompetitorIndicatorFragment;
import ru.valvario.invest.screens.pult.detailview.DividendsTabFragment;
import ru.valvario.invest.screens.pult.detailview.ForecastTabFragment;
import ru.valvario.invest.screens.pult.detailview.ShareIndicatorsTabFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailTabFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment;
import ru.valvario.invest.screens.pult.detailview.TickerOverviewTabFragment;

/** Jobs 30–34: the ticker card opened as a ticker tap opens it, its tabs and what they show. */
@RunWith(RobolectricTestRunner.class)
public class TickerDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the recreate test can call recreate() on the same activity and then read the new
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TickerDetailViewFragment card;
    /**
     * Decor view of the card's dialog window, reset by findCard; every header lookup such as the
     * tab bar or star searches from here.
     */
    private View root;

    @Before
    public void setUp() {
        StubApi.start();
        // Runs before any activity is built, so each MainActivity in these tests starts with this
        // flag already updated.
        new VersionControlManager(app).updateFirstLaunchFlag();
    }

    /** Opens the card the way the ticker taps do and waits for the ticker (or its error). */
    private void open(int id) {
        // Each call builds a new activity, so a test that opens a second ticker works on a fresh
        // card rather than reusing the first.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        new FragmentNavigator(fm).goToTickerDetailView(fm, id);
        // Only waits for the dialog to exist; callers that need the ticker's data call waitLoaded
        // or poll a page themselves.
        findCard();
    }

    private void findCard() {
        FragmentManager fm = activity.getSupportFragmentManager();
        card = null;
        assertTrue(StubApi.runUntil(() -> {
            // If several cards are in the list, the last one wins.
            for (Fragment f : fm.getFragments()) if (f instanceof TickerDetailViewFragment) card = (TickerDetailViewFragment) f;
            return card != null && card.getDialog() != null;
        }));
        // The card is shown as a dialog, so its views live in the dialog window rather than the
        // activity's content view.
        root = card.getDialog().getWindow().getDecorView();
    }

    private void waitLoaded() {
        // A non-empty short name is taken as the sign that the ticker arrived; an unknown id never
        // fills it, so that test polls the error view instead.
        assertTrue(StubApi.runUntil(() -> !text(root, R.id.tvTickerShortName).isEmpty()));
    }

    /** Taps tab i of the card and returns its page once its view is there. */
    private <T extends Fragment> View tab(int i, Class<T> type) {
        ((TabLayout) root.findViewById(R.id.tbDetails)).getTabAt(i).view.performClick();
        // One-element array because the lambda can only assign through an effectively final
        // holder.
        Fragment[] page = new Fragment[1];
        // Waits for both the page fragment and its view, since a tab click may add the fragment
        // before its view is created.
        assertTrue(StubApi.runUntil(() -> (page[0] = child(card, type)) != null && page[0].getView() != null));
        return page[0].requireView();
    }

    private static Fragment child(Fragment parent, Class<?> type) {
        // Searches only the direct children of parent and returns the first match, or null if none
        // is there yet.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static String text(View v, int id) {
        // Casts without a check, so the id must name a TextView in v's tree.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private List<String> tabNames() {
        TabLayout tabs = root.findViewById(R.id.tbDetails);
        List<String> names = new ArrayList<>();
        // String.valueOf turns a tab without text into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        return names;
    }

    private static JsonObject server(String path) throws Exception {
        // Fetches the same kind of response the card displays, straight from the base URL plus
        // path; try-with-resources closes the stream.
        try (InputStreamReader in = new InputStreamReader(new URL(BuildConfig.API_BASE_URL + path).openStream(), StandardCharsets.UTF_8)) {
            // Throws if the body is not a JSON object, failing the test.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static String two(double v) {
        // Uses the default locale, so the decimal separator follows it: 12.5 gives "12,50" under a
        // Russian locale and "12.50" under an English one.
        return String.format(Locale.getDefault(), "%.2f", v);
    }

    private static double sum(JsonObject quarters) {
        double s = 0;
        // Adds every quarter of one year: {"1":{value:2,measure:1000},"2":{value:3,measure:1000}}
        // gives 2000 + 3000 = 5000.
        for (Map.Entry<String, JsonElement> q : quarters.entrySet()) s += measured(q.getValue().getAsJsonObject());
        return s;
    }

    private static double measured(JsonObject v) {
        // Scales the raw figure by its unit, e.g. value 1.5 with measure 1e9 gives 1.5e9.
        return v.get("value").getAsDouble() * v.get("measure").getAsDouble();
    }

    @Test
    public void cardSavesTickerAndStarTogglesFavouriteInDatabase() {
        open(102);
        waitLoaded();
        assertEquals("UMPR", text(root, R.id.tvTickerShortName));
        assertEquals("Уралметпром", text(root, R.id.tvTickerFullName));
        assertEquals(Arrays.asList("Детали", "Обзор", "Показатели", "Дивиденды", "Прогнозы"), tabNames());

        // Opens the database by this file name with main-thread queries allowed, because the
        // checks below run on the test thread inside runUntil.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "app-invest-database").allowMainThreadQueries().build();
        // The card must already have saved the ticker row before any tap.
        assertNotNull(db.getTickersDao().getTickerById(102));
        root.findViewById(R.id.ivFavorites).performClick();
        assertTrue(StubApi.runUntil(() -> {
            TickerAdditionDataEntity e = db.getTickerAdditionDataDao().getAdditionDataByTickerId(102);
            return e != null && e.isUserSubscribed();
        }));
        // A second tap must clear the flag; the poll below reads the row without a null check
        // because the first tap created it.
        root.findViewById(R.id.ivFavorites).performClick();
        assertTrue(StubApi.runUntil(() -> !db.getTickerAdditionDataDao().getAdditionDataByTickerId(102).isUserSubscribed()));
    }

    @Test
    public void tabsFollowInstrumentType() {
        Object[][] cases = {
                {106, Arrays.asList("Детали", "Обзор", "Показатели", "Прогнозы")},
                {201, Arrays.asList("Детали", "Об облигации")},
                {501, Arrays.asList("Детали", "Обзор")},
                {301, Arrays.asList("Детали", "Прогнозы")},
                {401, Arrays.asList("Детали", "Прогнозы")},
        };
        for (Object[] c : cases) {
            // Each case opens a new activity and card, so tab lists from earlier cases cannot leak
            // into the next.
            open((Integer) c[0]);
            waitLoaded();
            // The message carries the id so a failing case can be told apart.
            assertEquals("ticker " + c[0], c[1], tabNames());
        }
    }

    @Test
    public void detailsTabShowsPricesRangesChartPeriodsAndNews() throws Exception {
        open(101);
        View page = tab(0, TickerDetailTabFragment.class);
        // Open value is the first price field polled; the other fields are read once it is filled.
        assertTrue(StubApi.runUntil(() -> !text(page, R.id.tvOpenValue).isEmpty()));
        JsonObject t = server("ticker/101");
        assertEquals(two(t.get("openvalue").getAsDouble()), text(page, R.id.tvOpenValue));
        assertEquals(two(t.get("closevalue").getAsDouble()), text(page, R.id.tvCloseValue));
        JsonObject year = server("ticker-range/101/Y");
        assertEquals(two(year.get("lowvalue").getAsDouble()), text(page, R.id.tvYearStart));
        assertEquals(two(year.get("highvalue").getAsDouble()), text(page, R.id.tvYearEnd));
        // Only the suffix is checked; the growth figure itself is not compared.
        assertTrue(text(page, R.id.tvTickerGrow).endsWith("%"));

        LineChart chart = page.findViewById(R.id.chart);
        int day = server("ticker-graph/101/D").getAsJsonArray("points").size();
        // The default period is the day, so the chart first holds one entry per point of the D
        // graph.
        assertTrue(StubApi.runUntil(() -> chart.getData() != null && chart.getData().getEntryCount() == day));
        int week = server("ticker-graph/101/W").getAsJsonArray("points").size();
        // The week switch is only observable if the two point counts differ; otherwise the next
        // poll would pass at once.
        assertTrue(day != week);
        page.findViewById(R.id.tvRangeWeek).performClick();
        assertTrue(StubApi.runUntil(() -> chart.getData().getEntryCount() == week));
        assertTrue(page.findViewById(R.id.tvRangeWeek).isSelected());
        assertTrue(!page.findViewById(R.id.tvRangeDay).isSelected());

        // Title of the first news item in the first page of 20 for this ticker.
        String title = server("tickers-news?tickersIds=101&offset=0&limit=20").getAsJsonArray("items")
                .get(0).getAsJsonObject().get("title").getAsString();
        // hasText searches the whole feed view tree for a TextView with exactly this title.
        assertTrue(StubApi.runUntil(() -> hasText(page.findViewById(R.id.rvPultFeed), title)));
    }

    @Test
    public void unknownTickerShowsErrorAndRetryAsksAgain() {
        // No waitLoaded here: an unknown id never fills the short name.
        open(999);
        Fragment[] f = new Fragment[1];
        assertTrue(StubApi.runUntil(() -> (f[0] = child(card, TickerDetailTabFragment.class)) != null && f[0].getView() != null));
        View page = f[0].requireView();
        assertTrue(StubApi.runUntil(() -> page.findViewById(R.id.clErrorContainer).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.findViewById(R.id.clTickerContainer).getVisibility());
        // Hiding the error by hand makes the poll below prove that retry produced a new error, not
        // the old one still shown.
        page.findViewById(R.id.clErrorContainer).setVisibility(View.GONE);
        page.findViewById(R.id.btnRetry).performClick();
        assertTrue(StubApi.runUntil(() -> page.findViewById(R.id.clErrorContainer).getVisibility() == View.VISIBLE));
    }

    @Test
    public void overviewAndBondOverviewShowServerData() throws Exception {
        open(102);
        View page = tab(1, TickerOverviewTabFragment.class);
        JsonObject t = server("ticker/102");
        assertTrue(StubApi.runUntil(() -> !text(page, R.id.tvDescription).isEmpty()));
        assertEquals(t.get("description").getAsString(), text(page, R.id.tvDescription));
        // The stock and country rows are included layouts sharing one value id, so each is looked
        // up inside its own include.
        assertEquals(t.get("stock").getAsString(), text(page.findViewById(R.id.inStockInfo), R.id.ivSectionValue));
        assertEquals(t.getAsJsonObject("company").get("country").getAsString(),
                text(page.findViewById(R.id.inCountryInfo), R.id.ivSectionValue));

        // Opens a second activity for a bond; the first card is no longer used.
        open(202);
        waitLoaded();
        View bond = tab(1, BondOverviewTabFragment.class);
        // Substring checks leave room for units or symbols around the figures.
        assertTrue(StubApi.runUntil(() -> text(bond, R.id.tvBondNominal).contains("1000")));
        assertTrue(text(bond.findViewById(R.id.inYTM), R.id.tvValue).contains("16.9"));
        assertTrue(text(bond.findViewById(R.id.inAccruedInterest), R.id.tvValue).contains("9.80"));
        assertTrue(text(bond.findViewById(R.id.inCouponPrice), R.id.tvValue).contains("39.40"));
        // The offer row must be visible for this bond, unlike the one below.
        assertEquals(View.VISIBLE, bond.findViewById(R.id.inOffer).getVisibility());
        assertTrue(text(bond.findViewById(R.id.inOffer), R.id.tvValue).contains("100"));

        open(201); // no offer: its row is hidden
        waitLoaded();
        View noOffer = tab(1, BondOverviewTabFragment.class);
        assertTrue(StubApi.runUntil(() -> noOffer.findViewById(R.id.inOffer).getVisibility() == View.GONE));
    }

    @Test
    public void indicatorsTabDrawsYearAndQuarterBarsAndCompetitors() throws Exception {
        open(102);
        waitLoaded();
        // Tab 2 is "Показатели" in the tab list checked for ticker 102.
        View page = tab(2, ShareIndicatorsTabFragment.class);
        JsonObject fin = server("ticker/102").getAsJsonObject("company").getAsJsonObject("fin_indicators");
        JsonObject netgain = fin.getAsJsonObject("netgain");
        JsonObject profit = fin.getAsJsonObject("profloss_net");
        PultBarChart bars = page.findViewById(R.id.bcProfit);
        // Waits for the gain/profit chart; the EBITDA chart below is read without its own wait.
        assertTrue(StubApi.runUntil(() -> bars.getBarData() != null));
        // Four slots per year (gain, profit, two gaps), oldest year first.
        List<BarEntry> e = bars.getBarData().getDataSets().get(0).getEntries();
        assertEquals(netgain.size() * 4, e.size());
        // getY is a float, so sums in the billions lose precision; 1e7 absorbs that. Index 0 being
        // 2023 expects 2023 to be the oldest year served.
        assertEquals(sum(netgain.getAsJsonObject("2023")), e.get(0).getY(), 1e7);
        assertEquals(sum(profit.getAsJsonObject("2023")), e.get(1).getY(), 1e7);
        // By quarters: each quarter's value times its measure, like the years.
        ((TabLayout) page.findViewById(R.id.tbGainProfit)).getTabAt(1).view.performClick();
        // Waits until the entry count leaves the yearly layout, which marks the quarterly data as
        // drawn.
        assertTrue(StubApi.runUntil(() -> bars.getBarData().getDataSets().get(0).getEntries().size() != netgain.size() * 4));
        List<BarEntry> q = bars.getBarData().getDataSets().get(0).getEntries();
        assertEquals(measured(netgain.getAsJsonObject("2023").getAsJsonObject("1")), q.get(0).getY(), 1e7);
        assertEquals(measured(profit.getAsJsonObject("2023").getAsJsonObject("1")), q.get(1).getY(), 1e7);
        PultBarChart ebitda = page.findViewById(R.id.bcEbitda);
        JsonObject ebitda2023 = fin.getAsJsonObject("ebitda").getAsJsonObject("2023");
        assertEquals(sum(ebitda2023), ebitda.getBarData().getDataSets().get(0).getEntries().get(0).getY(), 1e7);
        // By quarters, oldest first (a bar and a gap each): 1Q2023, 2Q2023, 3Q2023, 4Q2023, 1Q2024, …
        ((TabLayout) page.findViewById(R.id.tbEbitda)).getTabAt(1).view.performClick();
        // Read right after the click with no wait, so this expects the chart to be rebuilt within
        // performClick.
        List<BarEntry> eq = ebitda.getBarData().getDataSets().get(0).getEntries();
        for (int i = 0; i < 4; i++) {
            assertEquals(measured(ebitda2023.getAsJsonObject(String.valueOf(i + 1))), eq.get(2 * i).getY(), 1e7);
        }

        // Competitors table, first page (P/BV): the ticker itself, then its competitors.
        JsonObject info = server("ticker/102").getAsJsonObject("company").getAsJsonObject("info");
        Fragment[] f = new Fragment[1];
        // The competitors table is a child of the indicators page, which is itself a child of the
        // card, hence the nested search.
        assertTrue(StubApi.runUntil(() -> (f[0] = child(child(card, ShareIndicatorsTabFragment.class), CompetitorIndicatorFragment.class)) != null
                && f[0].getView() != null));
        LinearLayout list = f[0].requireView().findViewById(R.id.llCompetitorsList);
        JsonArray competitors = info.getAsJsonArray("competitors");
        // One row more than the competitors: the ticker's own row comes first.
        assertEquals(competitors.size() + 1, list.getChildCount());
        assertEquals("Уралметпром", text(list.getChildAt(0), R.id.tvName));
        // Commas become points so a locale-formatted number like "1,25" parses as 1.25.
        assertEquals(info.get("pbv").getAsDouble(), Double.parseDouble(text(list.getChildAt(0), R.id.tvIndicator).replace(',', '.')), 1e-9);
        assertEquals(competitors.get(0).getAsJsonObject().get("name_short").getAsString(), text(list.getChildAt(1), R.id.tvName));
    }

    @Test
    public void indicatorYearQuarterTabsAreNotAddedAgainWhenTheRecreatedCardLoadsTheTickerAgain() throws Exception {
        open(102);
        waitLoaded();
        // The recreated card loads the ticker again into the kept view model. Its requests wait
        // until the page, opened at once, has drawn the kept ticker.
        int[] emissions = new int[1];
        // LiveData delivers the value it already holds to a new observer at once, so the count
        // starts at 1 from the first load.
        card.getViewModel().getTickerFull().observeForever(t -> emissions[0]++);
        CountDownLatch held = new CountDownLatch(1);
        Dispatcher dispatcher = ((InvestApp) app).getOkHttpClient().dispatcher();
        // Replaces OkHttp's private executor with a pool whose threads block on the latch before
        // running each call, so the recreated card's requests stay queued until countDown.
        Field executor = Dispatcher.class.getDeclaredField("executorService");
        executor.setAccessible(true);
        executor.set(dispatcher, Executors.newCachedThreadPool(r -> new Thread(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                return;
            }
            r.run();
        })));
        controller.recreate();
        activity = controller.get();
        findCard();
        View page = tab(2, ShareIndicatorsTabFragment.class);
        // Still 1: the page was drawn from the kept ticker before the reload could arrive.
        assertEquals(1, emissions[0]);
        held.countDown();
        // The second emission is the reload landing on the already drawn page.
        assertTrue(StubApi.runUntil(() -> emissions[0] == 2));
        // Drops the held pool from the dispatcher before the checks.
        executor.set(dispatcher, null);
        for (int id : new int[] {R.id.tbGainProfit, R.id.tbEbitda, R.id.tbCapitalization}) {
            // Each year/quarter tab bar must still have two tabs; adding them again on reload
            // would give four.
            assertEquals(2, ((TabLayout) page.findViewById(id)).getTabCount());
        }
    }

    @Test
    public void dividendsRowsWithDividersAndForecastLinks() throws Exception {
        open(102);
        waitLoaded();
        View page = tab(3, DividendsTabFragment.class);
        RecyclerView rv = page.findViewById(R.id.rvDividends);
        JsonArray list = server("ticker/102").getAsJsonObject("dividends").getAsJsonArray("list");
        // Two header rows plus one row per dividend, all laid out at once.
        assertTrue(StubApi.runUntil(() -> rv.getChildCount() == list.size() + 2));
        JsonObject first = list.get(0).getAsJsonObject();
        // The date as written by the server, at local midnight.
        Date date = Date.from(OffsetDateTime.parse(first.get("date").getAsString()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
        // For example "2024-07-15T10:00:00+03:00" keeps its written date 2024-07-15 and is
        // formatted at local midnight with a Russian month name; child 2 is the first data row
        // after the two headers.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", new Locale("ru")).format(date), text(rv.getChildAt(2), R.id.tvDate));
        assertTrue(text(rv.getChildAt(2), R.id.tvAmount).contains(two(first.get("amount").getAsDouble())));
        // A divider only between data rows: not under either header, not under the last row.
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        assertEquals(0, lm.getBottomDecorationHeight(rv.getChildAt(0)));
        assertEquals(0, lm.getBottomDecorationHeight(rv.getChildAt(1)));
        assertTrue(lm.getBottomDecorationHeight(rv.getChildAt(2)) > 0);
        // Child 3 is taken as the last data row, so this expects exactly two dividends in the
        // list.
        assertEquals(0, lm.getBottomDecorationHeight(rv.getChildAt(3)));

        View forecasts = tab(4, ForecastTabFragment.class);
        RecyclerView rf = forecasts.findViewById(R.id.rvForecasts);
        // Exactly one forecast row is expected for this ticker.
        assertTrue(StubApi.runUntil(() -> rf.getChildCount() == 1));
        JsonObject idea = server("ticker/102").getAsJsonArray("forecasts_ideas").get(0).getAsJsonObject();
        // Registers an activity that handles ACTION_VIEW http links so the app's browser launch
        // resolves in Robolectric's package manager.
        ComponentName browserApp = new ComponentName("browser", "browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the http scheme is registered, so the idea's link is expected to be an http URL.
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserApp, filter);
        rf.getChildAt(0).findViewById(R.id.btnInfo).performClick();
        // Robolectric records started activities instead of launching them; this reads the intent
        // the info tap sent.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(idea.get("reliability_describe_url").getAsString(), String.valueOf(browser.getData()));
        // The news link must open NewsFragment in the activity's own fragment manager, not inside
        // the card.
        rf.getChildAt(0).findViewById(R.id.ivNewsBinding).performClick();
        assertTrue(StubApi.runUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof NewsFragment) return true;
            return false;
        }));
    }

    private static boolean hasText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            // Depth-first over children, stopping at the first exact match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }
}

/*
 * Backs a ticker detail screen. init(tickerId) stores the id, builds a news feed controller for
 * that ticker and starts a repeating timer that asks the controller for recent news.
 * loadFullTicker fetches the ticker info and two price ranges in parallel, publishes them as
 * TickerViewData and rebuilds six indicator lists from the company's financial indicators.
 * loadGraphByPeriod fetches chart points separately. The feed controller's own actions are turned
 * into FeedAction values on tickerFeedActions. init must be called before any load method, and
 * onCleared stops the timer.
 */
package ru.valvario.invest.screens.pult.detailview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.database.entity.TickerWithAdditions
import ru.valvario.invest.network.model.response.Indicator
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.feed.FeedAction
import ru.valvario.invest.screens.feed.FeedByTickerRequestStrategy
import ru.valvario.invest.screens.feed.FeedController
import ru.valvario.invest.screens.feed.FeedControllerAction
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerGraphPoint
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeModel
import timber.log.Timber

class TickerDetailViewModel @Inject constructor(
    private val tickersRepository: ITickersRepository,
    private val newsRepository: INewsRepository
) : ViewModel() {

    /**
     * Stays 0 until init. Every repository call and the feed request strategy use this id.
     */
    private var tickerId: Int = 0
    private lateinit var tickerFeedController: FeedController<Int>
    /**
     * Assigned only when a graph request succeeds, so reading it before the first successful load
     * throws UninitializedPropertyAccessException.
     */
    lateinit var timePoints: List<TickerGraphPoint>
        private set
    /**
     * Set as soon as loadGraphByPeriod is called, before its request finishes. It can therefore
     * name a period whose points have not arrived or failed to load.
     */
    lateinit var selectedPeriod: String
        private set
    /**
     * Cancelling this stops only the scheduled task. Cancelling tickerFeedTimer ends the timer and
     * its thread.
     */
    private lateinit var tickerFeedUpdateTimer: TimerTask
    private var tickerFeedTimer: Timer? = null

    /**
     * Gets a value only when the info request and both range requests succeed.
     */
    val tickerFull = MutableLiveData<TickerViewData>()
    /**
     * Any failed request posts a new exception that carries nothing from the failed results.
     */
    val errorsTicker = MutableLiveData<Exception>()
    val ticker = MutableLiveData<TickerWithAdditions>()

    val graphPoints = MutableLiveData<List<TickerGraphPoint>>()

    /**
     * These lists are plain ArrayLists filled in place by loadFullTicker, not LiveData. Readers
     * see their contents as of the moment they read them.
     */
    val yearDataForProfitIndicator: ArrayList<ProfitIndicatorViewData> = ArrayList()
    val quarterDataForProfitIndicator: ArrayList<ProfitIndicatorViewData> = ArrayList()

    val yearDataForEbitdaIndicator: ArrayList<IndicatorViewData> = ArrayList()
    val quarterDataForEbitdaIndicator: ArrayList<IndicatorViewData> = ArrayList()

    val yearDataForCapitalizationIndicator: ArrayList<IndicatorViewData> = ArrayList()
    val quarterDataForCapitalizationIndicator: ArrayList<IndicatorViewData> = ArrayList()

    /**
     * Forwards the feed controller's actions, mapped to FeedAction. A MediatorLiveData collects
     * from its sources only while it has active observers.
     */
    val tickerFeedActions = MediatorLiveData<FeedAction>()


    //region INIT
    fun init(tickerId: Int) {
        // This must come before building the controller, because the request strategy receives
        // tickerId when it is constructed.
        this.tickerId = tickerId

        tickerFeedController = buildPultFeedController()

        // The task first runs 30 s after init and then every 30 s on the timer's own thread; the
        // work is handed to viewModelScope. init must run before any other method, because
        // tickerFeedController is lateinit. A timer from an earlier init is stopped first.
        tickerFeedTimer?.cancel()
        // The second argument makes this a non-daemon thread.
        val timer = Timer("tickerFeedAutoUpdate", false)
        tickerFeedTimer = timer
        tickerFeedUpdateTimer = timer.schedule(CommonValues.FEED_UPDATE_PERIOD, CommonValues.FEED_UPDATE_PERIOD) {
            try {
                // viewModelScope runs on the main dispatcher, so the timer thread only schedules
                // the work, and getRecentNews runs on the main thread.
                viewModelScope.launch {
                    tickerFeedController.getRecentNews()
                }
            } catch (e: Exception) {
                // errors while starting an auto update are ignored
            }
        }
    }

    fun loadGraphByPeriod(period: String){
        selectedPeriod = period

        viewModelScope.launch {
            // The request is awaited right away, so async adds no parallelism here.
            val tickerGraphRequestDeferred = async { tickersRepository.getTickerGraph(tickerId, period) }
            val tickerGraphResult = tickerGraphRequestDeferred.await()
            if (tickerGraphResult is Result.Success) {
                // The cast is unchecked. Whatever list the repository returns is stored both here
                // and in graphPoints.
                timePoints = tickerGraphResult.data as List<TickerGraphPoint>
                graphPoints.value = tickerGraphResult.data as List<TickerGraphPoint>
            } else if (tickerGraphResult is Result.Error) {
                Timber.d("Graph points fetch error: ${tickerGraphResult.exception}")
            }
        }
    }

    fun loadFullTicker() {
        viewModelScope.launch {
            // All three requests start together. The two range requests differ only in the period
            // code, "D" for the day range and "Y" for the year range.
            val tickerInfoRequestDeferred = async { tickersRepository.getTickerInfo(tickerId) }
            val rangeDayInfoDeferred = async { tickersRepository.getTickerRange(tickerId, "D") }
            val rangeYearInfoDeferred = async { tickersRepository.getTickerRange(tickerId, "Y") }

            // All three results are awaited before any is used. One slow request therefore delays
            // the whole screen update.
            val tickerInfoResult = tickerInfoRequestDeferred.await()
            val rangeDayResult = rangeDayInfoDeferred.await()
            val rangeYearResult = rangeYearInfoDeferred.await()

            // If any one result is not a Success, nothing partial is shown and only errorsTicker
            // is set.
            if (tickerInfoResult is Result.Success && rangeDayResult is Result.Success && rangeYearResult is Result.Success) {

                tickerFull.value = TickerViewData(
                    tickerInfoResult.data as TickerModel,
                    rangeDayResult.data as TickerRangeModel,
                    rangeYearResult.data as TickerRangeModel
                )

                // When the company or its indicators are null, the six lists keep the contents of
                // an earlier load.
                val finIndicators = tickerInfoResult.data.company?.finIndicators
                if(finIndicators != null){
                    setYearDataForProfitIndicator(finIndicators.proflossNet, finIndicators.netgain)
                    setQuarterDataForProfitIndicator(finIndicators.proflossNet, finIndicators.netgain)
                    setYearDataForIndicator(finIndicators.ebitda, yearDataForEbitdaIndicator)
                    setQuarterDataForIndicator(finIndicators.ebitda, quarterDataForEbitdaIndicator)
                    setYearDataForIndicator(finIndicators.capitalization, yearDataForCapitalizationIndicator)
                    setQuarterDataForIndicator(finIndicators.capitalization, quarterDataForCapitalizationIndicator)
                }
            } else {
                errorsTicker.value = Exception("")
            }
        }
        // This runs right away, outside the coroutine. The feed refresh starts before the ticker
        // requests finish and does not depend on them succeeding.
        tickerFeedController.refresh()
    }
    //endregion

    //region FEED
    private fun buildPultFeedController(): FeedController<Int> {
        // The strategy loads news for this ticker only.
        val requestStrategy = FeedByTickerRequestStrategy(tickerId, newsRepository)
        val controller = FeedController(requestStrategy, true).apply {
            tickerFeedActions.addSource(action) {
                Timber.d("value: $it")
                when (it) {
                    is FeedControllerAction.ShowEmptyProgress ->
                        tickerFeedActions.value =
                            FeedAction.ShowEmptyProgress(it.show)
                    is FeedControllerAction.ShowEmptyView ->
                        tickerFeedActions.value =
                            FeedAction.ShowEmptyView
                    is FeedControllerAction.ShowData ->
                        tickerFeedActions.value =
                            FeedAction.ShowData(it.show, it.feedList)
                    is FeedControllerAction.ShowServerError ->
                        tickerFeedActions.value =
                            FeedAction.ShowServerError(it.show)
                    is FeedControllerAction.ShowNoConnectionError ->
                        tickerFeedActions.value =
                            FeedAction.ShowNoConnectionError(it.show)
                    is FeedControllerAction.ShowNotifyBanner ->
                        tickerFeedActions.value =
                            FeedAction.ShowNotifyBanner
                    else -> {}
                }
            }
        }

        return controller
    }
    //endregion

    fun saveTickerData(tickerAdditionDataModel: TickerAdditionDataModel) {
        viewModelScope.launch {
            tickersRepository.insertOrUpdateAdditionData(listOf(tickerAdditionDataModel))
        }
    }

    /**
     * Reloads the ticker info and the feed, but not the graph.
     */
    fun reload() {
        loadFullTicker()
    }

    /**
     * Returns a new fixed four-item list on each call. The values do not depend on the loaded
     * ticker.
     */
    fun createDummyDataForProfitIndicator(): ArrayList<ProfitIndicatorViewData> {
        val dataList: ArrayList<ProfitIndicatorViewData> = ArrayList()
        dataList.add(ProfitIndicatorViewData("", 1.0, 0.5, ""))
        dataList.add(ProfitIndicatorViewData("", 2.0, 1.5, ""))
        dataList.add(ProfitIndicatorViewData("", 1.0, 0.5, ""))
        dataList.add(ProfitIndicatorViewData("", 3.0, 2.5, ""))
        return dataList
    }

    fun createDummyDataForEbitdaIndicator(): List<IndicatorViewData>{
        val dataList: ArrayList<IndicatorViewData> = ArrayList()
        dataList.add(IndicatorViewData("", 1.0, ""))
        dataList.add(IndicatorViewData("", 2.0, ""))
        dataList.add(IndicatorViewData("", 1.0, ""))
        dataList.add(IndicatorViewData("", 3.0, ""))
        return dataList
    }

    fun createDummyDataForCapitalizationIndicator(): List<IndicatorViewData>{
        val dataList: ArrayList<IndicatorViewData> = ArrayList()
        dataList.add(IndicatorViewData("", 1.0, ""))
        dataList.add(IndicatorViewData("", 3.0, ""))
        dataList.add(IndicatorViewData("", 1.5, ""))
        dataList.add(IndicatorViewData("", 2.5, ""))
        return dataList
    }

    /**
     * Both cancels are needed: the task for the scheduled job and the timer to end its thread.
     */
    override fun onCleared() {
        super.onCleared()
        tickerFeedUpdateTimer.cancel()
        tickerFeedTimer?.cancel()
    }

    /**
     * Needs both maps, otherwise the list stays empty. Years from both maps are merged in a
     * TreeSet, so they come out in ascending string order, such as "2019" and then "2020". A year
     * found in only one map gets 0.0 for the other value.
     */
    private fun setYearDataForProfitIndicator(proflossNet: Map<String, Map<String, Indicator>>?, netgain: Map<String, Map<String, Indicator>>?) {
        if(yearDataForProfitIndicator.isNotEmpty()){
            yearDataForProfitIndicator.clear()
        }
        if(proflossNet != null && netgain != null) {

            val allYears = TreeSet<String>()
            for (yearInProfit in proflossNet.keys) allYears.add(yearInProfit)
            for (yearInNetGain in netgain.keys) allYears.add(yearInNetGain)

            for (year in allYears) {
                val monthsDataFromProflossNetForYear = proflossNet[year]
                val monthsDataFromNetgainForYear = netgain[year]

                var profitValue = 0.0
                var currencyProfitValue = ""
                if (monthsDataFromProflossNetForYear != null) {
                    for (values in monthsDataFromProflossNetForYear.entries) {
                        // Each entry adds value times measure. For example, entries 2.0 and 3.0,
                        // each with measure 1000, add up to 5000.0 for the year.
                        profitValue += values.value.value * values.value.measure
                        // The currency comes from the first proflossNet entry that gives a
                        // non-empty symbol. Netgain entries never set the currency.
                        if(currencyProfitValue.isEmpty()) {
                            currencyProfitValue = StringUtils.toCurrencySymbol(values.value.currency)
                        }
                    }
                }
                var gainValue = 0.0
                if (monthsDataFromNetgainForYear != null) {
                    for (values in monthsDataFromNetgainForYear.entries) {
                        gainValue += values.value.value * values.value.measure
                    }
                }

                // The gain total is passed before the profit total.
                val indicatorDataForYear = ProfitIndicatorViewData(year, gainValue, profitValue, currencyProfitValue)
                yearDataForProfitIndicator.add(indicatorDataForYear)
            }
        }
    }

    /**
     * Builds one item per quarter for each year, in ascending year order. Within a year, the
     * quarters are the sorted union of the keys in both maps. A quarter missing from one map gets
     * 0.0 for that value.
     */
    private fun setQuarterDataForProfitIndicator(proflossNet: Map<String, Map<String, Indicator>>?, netgain: Map<String, Map<String, Indicator>>?) {
        if(quarterDataForProfitIndicator.isNotEmpty()){
            quarterDataForProfitIndicator.clear()
        }
        if(proflossNet != null && netgain != null) {
            val allYears = TreeSet<String>()
            for (yearInProfit in proflossNet.keys) allYears.add(yearInProfit)
            for (yearInNetGain in netgain.keys) allYears.add(yearInNetGain)

            for (year in allYears) {
                val monthsDataFromProflossNetForYear = proflossNet[year]
                val monthsDataFromNetgainForYear = netgain[year]

                val availableQuarters = TreeSet<String>()
                if(monthsDataFromProflossNetForYear != null) {
                    for (quarterInProfit in monthsDataFromProflossNetForYear.keys) {
                        availableQuarters.add(quarterInProfit)
                    }
                }
                if(monthsDataFromNetgainForYear != null) {
                    for (quarterInNetgain in monthsDataFromNetgainForYear.keys) {
                        availableQuarters.add(quarterInNetgain)
                    }
                }

                for (quarter in availableQuarters) {
                    var profitValue = 0.0
                    if (monthsDataFromProflossNetForYear != null) {
                        profitValue = monthsDataFromProflossNetForYear[quarter]?.let { it.value * it.measure } ?: 0.0
                    }
                    var gainValue = 0.0
                    if (monthsDataFromNetgainForYear != null) {
                        gainValue = monthsDataFromNetgainForYear[quarter]?.let { it.value * it.measure } ?: 0.0
                    }

                    // For example, quarter "3" in year "2020" gives "3Q2020".
                    val quarterName = "${quarter}Q${year}"
                    // Only proflossNet provides the currency. A quarter that exists only in
                    // netgain gets an empty symbol.
                    val currencyProfitValue = monthsDataFromProflossNetForYear?.get(quarter)?.currency?.let { StringUtils.toCurrencySymbol(it) } ?: ""

                    val indicatorDataForYear =
                        ProfitIndicatorViewData(quarterName, gainValue, profitValue, currencyProfitValue)
                    quarterDataForProfitIndicator.add(indicatorDataForYear)
                }
            }
        }
    }

    /**
     * Sums value times measure over each year's entries. The currency symbol comes only from the
     * year's first entry. The years keep the map's iteration order and are then reversed, so a map
     * iterating "2019", "2020" gives 2020 first.
     */
    private fun setYearDataForIndicator(data: Map<String, Map<String, Indicator>>?, yearDataForIndicator: ArrayList<IndicatorViewData>) {
        yearDataForIndicator.clear()
        if(data == null) return

        val result = data.map { (year, months) ->
            var value = 0.0
            for (entryMonth in months.values) {
                value += entryMonth.value * entryMonth.measure
            }
            IndicatorViewData(year, value, months.values.firstOrNull()?.currency?.let { StringUtils.toCurrencySymbol(it) } ?: "")
        }

        yearDataForIndicator.addAll(result.reversed())
    }

    /**
     * Flattens the data into one item per year and quarter, in the map's iteration order, and then
     * reverses the whole list.
     */
    private fun setQuarterDataForIndicator(data: Map<String, Map<String, Indicator>>?, quarterDataForIndicator: ArrayList<IndicatorViewData>) {
        quarterDataForIndicator.clear()
        if(data == null) return

        for ((year, quarters) in data) {
            for ((quarter, indicator) in quarters) {
                val quarterName = "${quarter}Q${year}"
                val value = indicator.value * indicator.measure

                // A null currency gives an empty symbol, as for the yearly data.
                quarterDataForIndicator.add(IndicatorViewData(quarterName, value, indicator.currency?.let { StringUtils.toCurrencySymbol(it) } ?: ""))
            }
        }
        // For example, {2019: {1, 2}, 2020: {1}} becomes 1Q2020, 2Q2019, 1Q2019.
        quarterDataForIndicator.reverse()
    }
}

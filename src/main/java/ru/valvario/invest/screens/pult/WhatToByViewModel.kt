/*
 * Drives a screen of five short market lists and a header title: each load function posts skeleton
 * placeholders for its list, then fetches from the tickers repository and posts either trimmed
 * view data or an error. A timer started at construction re-runs all five fetches periodically,
 * without skeletons, so the lists refresh in place. All LiveData writes happen inside
 * viewModelScope coroutines, which run on the main thread. onCleared cancels the timer, which
 * stops the scheduled refresh.
 */
package ru.valvario.invest.screens.pult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.ShortTickersListAction.ShowError
import ru.valvario.invest.screens.pult.ShortTickersListAction.ShowSkeletons
import ru.valvario.invest.screens.pult.ShortTickersListAction.ShowTickers
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData

class WhatToByViewModel @Inject constructor(
    private val tickersRepository: ITickersRepository
) : ViewModel() {
    /**
     * Non-daemon timer thread that runs until it is cancelled in onCleared. It must be declared
     * before tickersUpdateTimer, which schedules on it during construction.
     */
    private val tickersTimer = Timer("indexesAutoUpdate", false)
    // Reloads every list every 30 seconds
    private val tickersUpdateTimer = tickersTimer.schedule(CommonValues.TICKERS_UPDATE_PERIOD, CommonValues.TICKERS_UPDATE_PERIOD) {
        try {
            // The task runs on the timer thread, so the fetches are moved into viewModelScope,
            // where setting LiveData.value is allowed. Within this single coroutine they run one
            // after another in this order.
            viewModelScope.launch {
                getDailyTickersFromRep()
                getDailyRiseTickersFromRep()
                getDailyFallsTickersFromRep()
                getDividendsTickersFromRep()
                getForecastsFromRep()
            }
        }
        catch (e:Exception){}
    }
    /**
     * Holds the title of the daily tickers response, and only a successful daily fetch updates it.
     */
    val headerActions = MutableLiveData<String>()
    val dailyTickersActions = MutableLiveData<ShortTickersListAction>()
    val dailyRisesActions = MutableLiveData<ShortTickersListAction>()
    val dailyFallsActions = MutableLiveData<ShortTickersListAction>()
    val dividendsActions = MutableLiveData<ShortTickersListAction>()
    val forecastsActions = MutableLiveData<ForecastsListAction>()

    fun loadDailyTickers() {

        // Posting skeletons before the suspending repository call gives the list placeholders
        // while data loads.
        viewModelScope.launch {
            // The skeletons match the items that take keeps.
            dailyTickersActions.value = ShowSkeletons(CommonValues.SHORT_TICKER_LIST_COUNT)
            getDailyTickersFromRep()
        }
    }

    fun loadDailyRiseTickers() {
        viewModelScope.launch {
            dailyRisesActions.value = ShowSkeletons(CommonValues.SHORT_TICKER_LIST_COUNT)
            getDailyRiseTickersFromRep()
        }
    }

    fun loadDailyFallsTickers() {
        viewModelScope.launch {
            dailyFallsActions.value = ShowSkeletons(CommonValues.SHORT_TICKER_LIST_COUNT)
            getDailyFallsTickersFromRep()
        }
    }

    fun loadDividendsTickers() {
        viewModelScope.launch {
            dividendsActions.value = ShowSkeletons(CommonValues.SHORT_TICKER_LIST_COUNT)
            getDividendsTickersFromRep()
        }
    }

    fun loadForecasts() {
        viewModelScope.launch {
            forecastsActions.value = ForecastsListAction.ShowSkeletons(CommonValues.SHORT_FORECAST_LIST_COUNT)
            getForecastsFromRep()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The task is cancelled before the timer. Cancelling the timer also ends its thread, which
        // would otherwise outlive the ViewModel.
        tickersUpdateTimer.cancel()
        tickersTimer.cancel()
    }

    /**
     * A Success posts at most SHORT_TICKER_LIST_COUNT items in repository order, or fewer if fewer
     * arrive, and an empty list becomes an empty ShowTickers. An Error posts ShowError. Any other
     * result leaves the previous action, such as the skeletons, in place. The other four fetchers
     * follow the same pattern.
     */
    private suspend fun getDailyTickersFromRep() {
        val result = tickersRepository.getDailyTickers()
        if (result is Result.Success) {
            val tickersList = result.data.tickers.take(CommonValues.SHORT_TICKER_LIST_COUNT).map { it.toViewData() }
            dailyTickersActions.value = ShowTickers(data = tickersList)
            headerActions.value = result.data.title
        }
        else if (result is Result.Error)
            dailyTickersActions.value = ShowError
    }

    private suspend fun getDailyRiseTickersFromRep() {
        val result = tickersRepository.getDailyRises()
        if (result is Result.Success) {
            val tickersList = result.data.take(CommonValues.SHORT_TICKER_LIST_COUNT).map { it.toViewData() }
            dailyRisesActions.value = ShowTickers(data = tickersList)
        }
        else if (result is Result.Error)
            dailyRisesActions.value = ShowError
    }

    private suspend fun getDailyFallsTickersFromRep() {
        val result = tickersRepository.getDailyFalls()
        if (result is Result.Success) {
            val tickersList = result.data.take(CommonValues.SHORT_TICKER_LIST_COUNT).map { it.toViewData() }
            dailyFallsActions.value = ShowTickers(data = tickersList)
        }
        else if (result is Result.Error)
            dailyFallsActions.value = ShowError
    }

    private suspend fun getDividendsTickersFromRep() {
        val result = tickersRepository.getDividendsTickers()
        if (result is Result.Success) {
            val tickersList = result.data.take(CommonValues.SHORT_TICKER_LIST_COUNT).map { it.toViewData() }
            dividendsActions.value = ShowTickers(data = tickersList)
        }
        else if (result is Result.Error)
            dividendsActions.value = ShowError
    }

    private suspend fun getForecastsFromRep() {
        val result = tickersRepository.getForecasts()
        if (result is Result.Success) {
            // Forecasts are trimmed to their own limit, SHORT_FORECAST_LIST_COUNT, and are posted
            // through ForecastsListAction instead of ShortTickersListAction.
            val forecasts = result.data.take(CommonValues.SHORT_FORECAST_LIST_COUNT).map { it.toViewData() }
            forecastsActions.value = ForecastsListAction.ShoForecasts(forecasts)
        }
        else if (result is Result.Error)
            forecastsActions.value = ForecastsListAction.ShowError
    }
}

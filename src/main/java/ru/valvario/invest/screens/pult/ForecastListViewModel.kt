/*
 * Loads forecasts from the ticker repository and publishes them as list actions: skeletons first
 * on an explicit load, then tickers or an error. A timer repeats the fetch every 30 seconds, first
 * firing 30 seconds after creation, until onCleared cancels it.
 */
package ru.valvario.invest.screens.pult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData

class ForecastListViewModel @Inject constructor(
    private val tickersRepository: ITickersRepository
) : ViewModel() {

    val forecastListActions = MutableLiveData<ForecastListAction>()

    private val autoUpdateTimer = Timer("indexesAutoUpdate", false)

    /**
     * The task runs on the timer thread; launching in viewModelScope moves the fetch onto the main
     * dispatcher, where setting the LiveData value is allowed.
     */
    private val forecastUpdateTimer = autoUpdateTimer.schedule(30000, 30000) {
        try {
            viewModelScope.launch { getForecastsFromRep() }
        } catch (e: Exception) {
            // Ошибки запуска обновления игнорируются
        }
    }

    fun loadForecasts() {
        viewModelScope.launch {
            forecastListActions.value = ForecastListAction.ShowSkeletons(CommonValues.FORECAST_LIST_SKELETONS_COUNT)
            getForecastsFromRep()
        }
    }

    override fun onCleared() {
        super.onCleared()
        forecastUpdateTimer.cancel()
        autoUpdateTimer.cancel()
    }

    private suspend fun getForecastsFromRep() {
        val result = tickersRepository.getForecasts()
        if (result is Result.Success) {
            // Each repository item is mapped with toViewData; a result that is neither Success nor
            // Error posts nothing.
            forecastListActions.value = ForecastListAction.ShowTickers(result.data.map { it.toViewData() })
        } else if (result is Result.Error) {
            forecastListActions.value = ForecastListAction.ShowError
        }
    }
}

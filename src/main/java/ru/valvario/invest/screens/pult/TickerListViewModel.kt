/*
 * Drives a screen that shows one of four ticker lists and publishes its header, description,
 * description visibility and list actions through LiveData. init stores the list type and sets up
 * the static texts. loadTickers and the background timer both go through getTickersFromRep, which
 * uses the stored type to pick the repository call. init must run before any load, because an
 * unset type throws. onCleared stops the timer.
 */
package ru.valvario.invest.screens.pult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import ru.valvario.invest.R
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData

class TickerListViewModel @Inject constructor(
    private val app: Application,
    private val tickersRepository: ITickersRepository
) : ViewModel() {
    /**
     * Null until init runs; each reload reads it again to decide which repository call to make.
     */
    private var listType: TickerListType? = null
    val header = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val isDescriptionVisible = MutableLiveData<Boolean>()
    val tickerListActions = MutableLiveData<TickerListAction>()

    // Reloads the current list every 30 seconds
    private val autoUpdateTimer = Timer("indexesAutoUpdate", false)
    /**
     * The first run comes after one full period and then repeats at that period. The timer thread
     * only launches a coroutine, so the LiveData value writes run on viewModelScope's main
     * dispatcher.
     */
    private val tickersUpdateTimer = autoUpdateTimer.schedule(CommonValues.TICKERS_UPDATE_PERIOD, CommonValues.TICKERS_UPDATE_PERIOD) {
        try {
            viewModelScope.launch {
                getTickersFromRep()
            }
        } catch (ex: Exception) {
            // ignore
        }
    }

    /**
     * DAILY_TICKERS sets no header here, because the loaded data supplies it. A null type falls to
     * the else branch and throws.
     */
    fun init(lt: TickerListType?) {
        listType = lt
        when (lt)  {
            TickerListType.DAILY_TICKERS -> {
                isDescriptionVisible.value = true
            }
            TickerListType.DAILY_RISES -> {
                isDescriptionVisible.value = false
                header.value = app.resources.getString(R.string.daily_rises)
            }
            TickerListType.DAILY_FALLS -> {
                isDescriptionVisible.value = false
                header.value = app.resources.getString(R.string.daily_falls)
            }
            TickerListType.DIVIDENDS -> {
                isDescriptionVisible.value = false
                header.value = app.resources.getString(R.string.dividends)
            }
            else -> throw Exception("Unknown TickerListType")
        }
    }

    fun loadTickers() {
        viewModelScope.launch {
            // Only explicit loads show skeleton placeholders, so timer refreshes replace the list
            // without flashing them.
            tickerListActions.value = TickerListAction.ShowSkeletons(CommonValues.TICKER_LIST_SKELETONS_COUNT)
            getTickersFromRep()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the task and then the timer thread, so no reload starts after the ViewModel is
        // cleared.
        tickersUpdateTimer.cancel()
        autoUpdateTimer.cancel()
    }

    private suspend fun getTickersFromRep() {
        // Only the DAILY_TICKERS branch unwraps the data to set header and description, using the
        // string resources when the title or description is empty. It then rewraps the tickers so
        // every branch yields the same Result shape.
        val tickersResponse = when (listType)  {
            TickerListType.DAILY_TICKERS -> {
                when (val dtr = tickersRepository.getDailyTickers()) {
                    is Result.Success -> {
                        val dt = dtr.data
                        header.value = if (dt.title.isNotEmpty()) dt.title
                                       else app.resources.getString(R.string.daily_tickers)
                        description.value = if (dt.description.isNotEmpty()) dt.description
                                            else app.resources.getString(R.string.daily_tickers_list_info)
                        Result.Success(dt.tickers)
                    }
                    is Result.Error -> Result.Error(dtr.exception)
                }
            }
            TickerListType.DAILY_RISES -> tickersRepository.getDailyRises()
            TickerListType.DAILY_FALLS -> tickersRepository.getDailyFalls()
            TickerListType.DIVIDENDS -> tickersRepository.getDividendsTickers()
            else -> throw Exception("Unknown TickerListType")
        }
        // An error only emits ShowError; header and description keep their last values.
        when (tickersResponse) {
            is Result.Success -> {
                tickerListActions.value = TickerListAction.ShowTickers(tickersResponse.data.map { it.toViewData() })
            }
            is Result.Error ->  tickerListActions.value = TickerListAction.ShowError
        }
    }

}

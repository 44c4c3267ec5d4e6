/*
 * Drives a screen that lists one kind of financial instrument. init picks the kind and the header
 * text. loadTickers shows placeholder skeletons and then fetches tickers, sorted by the order
 * stored for that kind, while a Timer repeats the fetch in the background. Results and failures
 * reach the view only through tickerListActions. listType must be set by init before loading or
 * saving, because every repository path throws while it is null.
 */
package ru.valvario.invest.screens.pult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.valvario.invest.R
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.data_services.TickerSortingType
import ru.valvario.invest.repository.IPreferencesRepository
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData

class FinancialInstrumentViewModel @Inject constructor(
    private val app: Application,
    private val tickersRepository: ITickersRepository,
    private val preferencesRepository: IPreferencesRepository
) : ViewModel() {

    /**
     * Null until init. saveSortingType and getTickersFromRep throw an Exception while it stays
     * null.
     */
    private var listType: TickerListType? = null

    val header = MutableLiveData<String>()

    val tickerListActions = MutableLiveData<FinancialInstrumentAction>()

    /**
     * Each load overwrites this with the value stored for the current listType, so a sort set here
     * by the view only survives a reload after saveSortingType has written it.
     */
    var sortingType: TickerSortingType = TickerSortingType.LEADERS

    // Автоапдейт цен тикеров
    private var tickersUpdateTimer: TimerTask? = null
    private var tickersTimer: Timer? = null

    fun init(lt: TickerListType?) {
        listType = lt
        // A null lt falls into else and throws, although listType has already been set to null
        // above.
        when (lt) {
            TickerListType.CURRENCY -> header.value = app.resources.getString(R.string.currency)
            TickerListType.BOND -> header.value = app.resources.getString(R.string.bond)
            TickerListType.SHARE -> header.value = app.resources.getString(R.string.share)
            TickerListType.GOODS -> header.value = app.resources.getString(R.string.goods)
            else -> throw Exception("Unknown TickerListType")
        }
    }

    fun startTickersUpdate() {
        setTickersUpdateTimer()
    }

    fun stopTickersUpdate() {
        tickersUpdateTimer?.cancel()
        tickersTimer?.cancel()
    }

    /**
     * Cancels the auto-update and does not restart it, so the caller must call startTickersUpdate
     * again to get periodic refreshes back.
     */
    fun loadTickers() {
        stopTickersUpdate()
        viewModelScope.launch {
            tickerListActions.value = FinancialInstrumentAction.ShowSkeletons(CommonValues.TICKER_LIST_SKELETONS_COUNT)
            getTickersFromRep()
        }
    }

    fun saveSortingType() {
        viewModelScope.launch {
            // when needs a non-null subject here, so the elvis throws for a missing listType
            // before the else branch is reached.
            when (listType ?: throw Exception("Unknown TickerListType")) {
                TickerListType.CURRENCY -> preferencesRepository.setCurrencySort(sortingType)
                TickerListType.BOND -> preferencesRepository.setBondSort(sortingType)
                TickerListType.SHARE -> preferencesRepository.setShareSort(sortingType)
                TickerListType.GOODS -> preferencesRepository.setGoodsSort(sortingType)
                else -> throw Exception("Unknown TickerListType")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopTickersUpdate()
    }

    // ------------- Repository Methods

    private suspend fun getTickersFromRep() {
        // Preference and repository reads run off the main thread. That is why results go out with
        // postValue, since setting value from this thread would throw.
        withContext(Dispatchers.Default) {
            val rep = when (listType ?: throw Exception("Unknown TickerListType")) {
                TickerListType.CURRENCY -> {
                    sortingType = preferencesRepository.getCurrencySort()
                    tickersRepository.getCurrencyTickers(sortingType)
                }
                TickerListType.BOND -> {
                    sortingType = preferencesRepository.getBondSort()
                    tickersRepository.getBondTickers(sortingType)
                }
                TickerListType.SHARE -> {
                    sortingType = preferencesRepository.getShareSort()
                    tickersRepository.getShareTickers(sortingType)
                }
                TickerListType.GOODS -> {
                    sortingType = preferencesRepository.getGoodsSort()
                    tickersRepository.getGoodsTickers(sortingType)
                }
                else -> throw Exception("Unknown TickerListType")
            }
            // Success maps every ticker to view data in repository order, while Error passes no
            // detail to the view.
            when (rep) {
                is Result.Success -> tickerListActions.postValue(
                    FinancialInstrumentAction.ShowTickers(rep.data.map { it.toViewData() })
                )
                is Result.Error -> tickerListActions.postValue(FinancialInstrumentAction.ShowError)
            }
        }
    }

    private fun setTickersUpdateTimer() {
        // Non-daemon timer whose first refresh comes 30 s after start, then every 30 s. The
        // returned TimerTask and its Timer are what stopTickersUpdate, loadTickers and onCleared
        // cancel.
        stopTickersUpdate()
        // stopTickersUpdate runs first, so a second start never leaves an earlier Timer thread
        // running.
        val timer = Timer("tickersAutoUpdate", false)
        tickersTimer = timer
        // Each tick launches a new coroutine in viewModelScope, so refreshes reuse
        // getTickersFromRep but skip the skeleton step and stop running once the scope is
        // cancelled.
        tickersUpdateTimer = timer.schedule(CommonValues.TICKERS_UPDATE_PERIOD, CommonValues.TICKERS_UPDATE_PERIOD) {
            try {
                viewModelScope.launch {
                    getTickersFromRep()
                }
            }
            catch (_: Exception) {
            }
        }
    }
}

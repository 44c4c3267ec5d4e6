/*
 * Backs a screen that shows market indexes, a short favorites ticker list, a news feed and a
 * ticker search, publishing each as LiveData of action objects for the view to render. Explicit
 * loads run in viewModelScope, while two Timer threads keep indexes and the feed fresh by
 * launching coroutines into the same scope. Feed results come from a FeedController whose actions
 * are relayed into pultFeedActions. Field order matters during construction, and onCleared stops
 * both timers.
 */
package ru.valvario.invest.screens.pult

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.IIndexRepository
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.feed.FeedAction
import ru.valvario.invest.screens.feed.FeedByFavoriteTickersRequestStrategy
import ru.valvario.invest.screens.feed.FeedController
import ru.valvario.invest.screens.feed.FeedControllerAction
import ru.valvario.invest.screens.pult.indexes.mappers.toViewData as toIndexViewData
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData as toTickerViewData

class PultViewModel @Inject constructor(
    private val indexRepository: IIndexRepository,
    private val newsRepository: INewsRepository,
    private val tickersRepository: ITickersRepository
) : ViewModel() {

    val indexesActions = MutableLiveData<IndexesAction>()
    val tickersAction = MutableLiveData<TickersAction>()
    val pultFeedActions = MediatorLiveData<FeedAction>()
    val tickersSearchAction = MediatorLiveData<TickersSearchAction>()

    /**
     * Must stay below pultFeedActions, because buildPultFeedController calls addSource on it;
     * declared earlier, that field would still be null during construction.
     */
    private val pultFeedController = buildPultFeedController()

    /**
     * Holds the pending search so the next searchTickers call can cancel it before starting
     * another.
     */
    var searchJob: Job? = null

    /**
     * Non-daemon timers, each with its own thread; they run until onCleared cancels them.
     */
    private val indexesTimer = Timer("indexesAutoUpdate", false)
    private val feedTimer = Timer("pultFeedAutoUpdate", false)

    /**
     * The first run comes one period after construction, then once every period; the task only
     * launches a coroutine, so the fetch and the LiveData write happen in viewModelScope rather
     * than on the timer thread.
     */
    private val indexesUpdateTimer =
        indexesTimer.schedule(CommonValues.INDEXES_UPDATE_PERIOD, CommonValues.INDEXES_UPDATE_PERIOD) {
            // The try covers only the launch call; the coroutine body runs later, outside it.
            try {
                viewModelScope.launch {
                    // Only a success changes the screen; any other result leaves the last shown
                    // indexes as they are, with no skeletons or error, unlike loadIndexes.
                    when (val indexes = indexRepository.getIndexes()) {
                        is Result.Success ->
                            indexesActions.value = IndexesAction.ShowIndexes(indexes.data.map { it.toIndexViewData() })
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }

    private val feedUpdateTimer =
        feedTimer.schedule(CommonValues.FEED_UPDATE_PERIOD, CommonValues.FEED_UPDATE_PERIOD) {
            try {
                viewModelScope.launch {
                    pultFeedController.getRecentNews()
                }
            } catch (e: Exception) {
                // ignore
            }
        }

    /**
     * Skeletons are shown first, then replaced by either the mapped list or the error state.
     */
    fun loadIndexes() {
        viewModelScope.launch {
            indexesActions.value = IndexesAction.ShowIndexesSkeletons

            val indexesResult = indexRepository.getIndexes()

            when (indexesResult) {
                is Result.Success -> {
                    indexesActions.value = IndexesAction.ShowIndexes(indexesResult.data.map { it.toIndexViewData() })
                }
                is Result.Error -> {
                    indexesActions.value = IndexesAction.ShowError
                }
            }
        }
    }

    fun loadTickersAndNews() {
        viewModelScope.launch {

            // The flow is collected for as long as the scope lives, so each emission updates the
            // ticker list and refreshes the feed; each call to this method starts one more
            // collector.
            tickersRepository.getFavoritesTickers(CommonValues.PULT_SHORT_FAVORITES_LIST_COUNT)
                .collect {
                    when {
                        it.isNotEmpty() -> {
                            tickersAction.value = TickersAction.ShowTickers(it.map { it.toTickerViewData() })
                        }
                        else -> {
                            tickersAction.value = TickersAction.ShowEmpty
                        }
                    }
                    // Runs after every emission, including an empty list, so the feed follows
                    // changes to favorites.
                    pultFeedController.refresh()
                }
        }
    }

    /**
     * Debounces input: a call within 300 ms cancels the earlier job while it is still delayed, so
     * typing "a" then "ab" quickly runs only the "ab" search. A failed search is shown the same
     * way as an empty result.
     */
    fun searchTickers(searchStr: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(300)
            tickersSearchAction.value = TickersSearchAction.ShowSkeletons(CommonValues.TICKER_LIST_SKELETONS_COUNT)
            when (val tickersResult = tickersRepository.getTickerSearch(searchStr)) {
                is Result.Success -> {
                    when {
                        tickersResult.data.isNotEmpty() -> {
                            tickersSearchAction.value = TickersSearchAction.ShowResult(tickersResult.data.map { it.toTickerViewData() })
                        }
                        else -> {
                            tickersSearchAction.value = TickersSearchAction.ShowEmpty
                        }
                    }
                }
                else -> {
                    tickersSearchAction.value = TickersSearchAction.ShowEmpty
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling both the tasks and their Timers ends the timer threads, so nothing keeps
        // launching into the cleared scope.
        indexesUpdateTimer.cancel()
        feedUpdateTimer.cancel()
        indexesTimer.cancel()
        feedTimer.cancel()
    }

    /**
     * Relays each controller action to the FeedAction of the same name, carrying its show flag or
     * list; any other action type is dropped.
     */
    private fun buildPultFeedController(): FeedController<Int> {
        return FeedController(FeedByFavoriteTickersRequestStrategy(newsRepository), true).apply {
            pultFeedActions.addSource(action) {
                when (it) {
                    is FeedControllerAction.ShowEmptyProgress -> {
                        pultFeedActions.value = FeedAction.ShowEmptyProgress(it.show)
                    }
                    is FeedControllerAction.ShowEmptyView -> {
                        pultFeedActions.value = FeedAction.ShowEmptyView
                    }
                    is FeedControllerAction.ShowData -> {
                        pultFeedActions.value = FeedAction.ShowData(it.show, it.feedList)
                    }
                    is FeedControllerAction.ShowServerError -> {
                        pultFeedActions.value = FeedAction.ShowServerError(it.show)
                    }
                    is FeedControllerAction.ShowNoConnectionError -> {
                        pultFeedActions.value = FeedAction.ShowNoConnectionError(it.show)
                    }
                    is FeedControllerAction.ShowNotifyBanner -> {
                        pultFeedActions.value = FeedAction.ShowNotifyBanner
                    }
                    else -> {}
                }
            }
        }
    }
}

package ru.valvario.invest.screens.feed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.valvario.invest.common.INetworkConnectivityService
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.Result

/**
 * The personalised feed has one controller that loads the whole feed at once; every stream of the
 * full feed gets its own paged controller, created when its page is first observed.
 */
class FeedViewModel @Inject constructor(
    private val newsRepository: INewsRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val networkConnectivityService: INetworkConnectivityService
) : ViewModel() {

    val streamActions = MutableLiveData<StreamAction>()

    val userFeedActions = MediatorLiveData<FeedAction>()

    val numberOfUnreadNews = MutableLiveData<Int>()

    /**
     * The timer below asks for recent news only while this is true.
     */
    var autoUpdateEnabled = false

    /**
     * Recent news ids of the personalised feed that have not been on screen yet.
     */
    private val unreadNewsIds = mutableSetOf<String>()

    private val streamControllers = mutableMapOf<String, PagerStreamController>()

    private val userFeedController = FeedController(MyFeedRequestStrategy(newsRepository), false).apply {
        userFeedActions.addSource(action) {
            when (it) {
                is FeedControllerAction.ShowEmptyProgress -> userFeedActions.value = FeedAction.ShowEmptyProgress(it.show)
                is FeedControllerAction.ShowEmptyView -> userFeedActions.value = FeedAction.ShowEmptyView
                is FeedControllerAction.ShowData -> userFeedActions.value = FeedAction.ShowData(it.show, it.feedList)
                is FeedControllerAction.ShowServerError -> userFeedActions.value = FeedAction.ShowServerError(it.show)
                is FeedControllerAction.ShowNoConnectionError -> userFeedActions.value =
                    FeedAction.ShowNoConnectionError(it.show)
                is FeedControllerAction.ShowNotifyBanner -> userFeedActions.value = FeedAction.ShowNotifyBanner
                is FeedControllerAction.OnRecentNewsAppeared -> {
                    unreadNewsIds.addAll(it.recentNewsIds)
                    numberOfUnreadNews.value = unreadNewsIds.size
                }
                else -> {}
            }
        }
    }

    private val autoUpdateTimer = Timer("feedAutoUpdate", false)

    /**
     * Runs on the Timer's own thread every 30 s; the requests are moved to viewModelScope.
     */
    private val feedUpdateTimer =
        autoUpdateTimer.schedule(CommonValues.FEED_UPDATE_PERIOD, CommonValues.FEED_UPDATE_PERIOD) {
            if (autoUpdateEnabled) {
                viewModelScope.launch {
                    userFeedController.getRecentNews()
                    // A copy, because a stream page may be observed for the first time while
                    // these requests are suspended.
                    streamControllers.values.toList().forEach { it.feedController.getRecentNews() }
                }
            }
        }

    init {
        loadStreamsTitles()

        // Every change of the selected tags and rubrics reloads the personalised feed; the first
        // emission starts its first load.
        viewModelScope.launch {
            subscriptionRepository.getSelectedSubscriptionsFlow()
                .collect { userFeedController.refresh() }
        }

        // Once the connection is back, streams that failed while paging try that page again.
        viewModelScope.launch {
            networkConnectivityService.checkNetworkConnection()
                .collect {
                    if (it) {
                        delay(CommonValues.NETWORK_REQUEST_DELAY)
                        streamControllers.values.forEach { stream ->
                            stream.feedController.checkPaginationErrorAndLoadNewPage()
                        }
                    }
                }
        }
    }

    fun loadStreamsTitles() {
        viewModelScope.launch {
            when (val streamsResult = newsRepository.getStreams()) {
                is Result.Success -> streamActions.value = StreamAction.ShowStreamsAction(streamsResult.data)
                is Result.Error -> streamActions.value = StreamAction.ShowStreamsErrorAction
            }
        }
    }

    fun onMyFeedTitleClicked() {
        userFeedActions.value = FeedAction.ScrollToRecentNews
    }

    fun onNewsShown(newsId: String) {
        if (unreadNewsIds.remove(newsId)) {
            numberOfUnreadNews.value = unreadNewsIds.size
        }
    }

    fun refreshUserFeed() {
        userFeedController.refresh()
    }

    /**
     * The stream keeps its data in the view model, so a page bound again gets the last action at
     * once instead of loading the stream anew.
     */
    fun observeStream(streamId: String, observer: Observer<FeedAction>, lifecycleOwner: LifecycleOwner) {
        streamControllers.getOrPut(streamId) { createStreamController(streamId) }
            .actions.observe(lifecycleOwner, observer)
    }

    fun reloadStream(streamId: String) {
        streamControllers[streamId]?.feedController?.refresh()
    }

    fun loadStreamNextPage(streamId: String) {
        streamControllers[streamId]?.feedController?.loadNewPage()
    }

    private fun createStreamController(streamId: String): PagerStreamController {
        val actions = MediatorLiveData<FeedAction>()
        val feedController = FeedController(FeedRequestStrategy(streamId, newsRepository))
        // Page progress and pagination errors carry the loaded list, so a page bound again keeps
        // the items already shown.
        actions.addSource(feedController.action) {
            when (it) {
                is FeedControllerAction.ShowEmptyProgress -> actions.value = FeedAction.ShowEmptyProgress(it.show)
                is FeedControllerAction.ShowEmptyView -> actions.value = FeedAction.ShowEmptyView
                is FeedControllerAction.ShowData -> actions.value = FeedAction.ShowData(it.show, it.feedList)
                is FeedControllerAction.ShowPageProgress -> actions.value =
                    FeedAction.ShowPageProgress(it.show, feedController.feedList)
                is FeedControllerAction.ShowServerError -> actions.value = FeedAction.ShowServerError(it.show)
                is FeedControllerAction.ShowServerErrorWhilePagination -> actions.value =
                    FeedAction.ShowErrorWhilePagination(it.show, feedController.feedList)
                is FeedControllerAction.ShowNoConnectionErrorWhilePagination -> actions.value =
                    FeedAction.ShowErrorWhilePagination(it.show, feedController.feedList)
                is FeedControllerAction.ShowNoConnectionError -> actions.value = FeedAction.ShowNoConnectionError(it.show)
                is FeedControllerAction.OnEndOfListReached -> actions.value = FeedAction.OnEndOfListReached(it.feedList)
                else -> {}
            }
        }
        feedController.refresh()
        return PagerStreamController(actions, feedController)
    }

    override fun onCleared() {
        super.onCleared()
        feedUpdateTimer.cancel()
        autoUpdateTimer.cancel()
    }
}

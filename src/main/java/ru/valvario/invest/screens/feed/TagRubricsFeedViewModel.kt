/*
 * Backs the feed screen for a single tag or rubric. init loads the stored subscription by id,
 * publishes its title, heading and status, then picks a tag or rubric request strategy and builds
 * a FeedController on it. The controller's actions are translated into FeedAction values on
 * feedAction for the view. A second coroutine watches connectivity and asks the controller to
 * retry a failed page. The paging calls need init to have built the controller first, and
 * subscribe flips the stored flag and republishes the status.
 */
package ru.valvario.invest.screens.feed

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.R
import ru.valvario.invest.common.INetworkConnectivityService
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

class TagRubricsFeedViewModel @Inject constructor(
    private val app: Application,
    private val newsRepository: INewsRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val networkConnectivityService: INetworkConnectivityService
) : ViewModel() {

    /**
     * Emits only once init has found the subscription and added the controller's action stream as
     * its source; before that, or if the lookup fails, it stays silent.
     */
    val feedAction: MediatorLiveData<FeedAction> = MediatorLiveData()

    val subscriptionType: MutableLiveData<String> = MutableLiveData()

    val subscriptionName: MutableLiveData<String> = MutableLiveData()

    val subscriptionStatus: MutableLiveData<SubscriptionStatus> = MutableLiveData()

    /**
     * Both lateinit fields are assigned only inside init's first coroutine after a successful
     * lookup, so loadPage and loadNewPage must not run before that.
     */
    private lateinit var requestStrategy: IRequestStrategy<Int>

    private lateinit var feedController: FeedController<Int>

    private var subscriptionId: String = ""

    /**
     * Makes init run once per ViewModel, so repeated calls do not add a second LiveData source or
     * a second connectivity collector.
     */
    private var isInitialized = false

    /**
     * When no record is stored, type must be "tag" or "rubric"; any other value throws inside the
     * launched coroutine.
     */
    fun init(id: String, title: String, nick: String, frontUrl: String, type: String) {
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch {
            subscriptionId = id

            // A non-success result takes the early return below, leaving the feed unbuilt and the
            // three status LiveData values unset.
            val subscriptionResult = subscriptionRepository.getSubscription(subscriptionId)
            if (subscriptionResult is Result.Success) {
                var subscription = subscriptionResult.data

                // Not stored yet: create a local, unsubscribed record for this tag or rubric
                if (subscription == null) {
                    subscription = UserSubscriptionModel(
                        id,
                        frontUrl,
                        title,
                        nick,
                        null,
                        when (type) {
                            "tag" -> SubscriptionType.TAG
                            "rubric" -> SubscriptionType.RUBRIC
                            else -> throw Exception("Unknown subscription type")
                        },
                        false
                    )
                    // Persisting the new record lets subscribe find it later by the same id.
                    subscriptionRepository.saveSubscription(subscription)
                }

                subscriptionName.value = subscription.title

                when (subscription.type) {
                    SubscriptionType.TAG -> {
                        subscriptionType.value = app.resources.getString(R.string.all_tag_materials)
                        subscriptionStatus.value =
                            createSubscriptionStatus(subscription.type, subscription.isUserSubscribe)
                        requestStrategy = FeedByTagRequestStrategy(subscriptionId, newsRepository)
                    }
                    SubscriptionType.RUBRIC -> {
                        subscriptionType.value =
                            app.resources.getString(R.string.all_rubric_materials)
                        subscriptionStatus.value =
                            createSubscriptionStatus(subscription.type, subscription.isUserSubscribe)
                        requestStrategy = FeedByRubricRequestStrategy(subscriptionId, newsRepository)
                    }
                }
            } else {
                return@launch
            }

            // The controller is built only after a strategy is chosen, because it pages through
            // whatever that strategy loads.
            feedController = FeedController(requestStrategy)
            // Both pagination error variants, server and no-connection, become the same
            // ShowErrorWhilePagination. They and page progress carry the controller's current
            // list, so items already loaded stay on screen.
            feedAction.addSource(feedController.action) {
                when (it) {
                    is FeedControllerAction.ShowEmptyProgress -> feedAction.value =
                        FeedAction.ShowEmptyProgress(it.show)
                    is FeedControllerAction.ShowEmptyView -> feedAction.value = FeedAction.ShowEmptyView
                    is FeedControllerAction.ShowData -> feedAction.value = FeedAction.ShowData(
                        it.show,
                        it.feedList
                    )
                    is FeedControllerAction.ShowPageProgress -> feedAction.value = FeedAction.ShowPageProgress(
                        it.show,
                        feedController.feedList
                    )
                    is FeedControllerAction.ShowServerError -> feedAction.value =
                        FeedAction.ShowServerError(it.show)
                    is FeedControllerAction.ShowServerErrorWhilePagination -> feedAction.value =
                        FeedAction.ShowErrorWhilePagination(
                            it.show,
                            feedController.feedList
                        )
                    is FeedControllerAction.ShowNoConnectionErrorWhilePagination -> feedAction.value =
                        FeedAction.ShowErrorWhilePagination(
                            it.show,
                            feedController.feedList
                        )
                    is FeedControllerAction.ShowNoConnectionError -> feedAction.value =
                        FeedAction.ShowNoConnectionError(
                            it.show
                        )
                    is FeedControllerAction.OnEndOfListReached -> feedAction.value =
                        FeedAction.OnEndOfListReached(it.feedList)
                    else -> {}
                }
            }
            // Starts loading the first page, and its progress and results come back through the
            // source added above.
            feedController.refresh()
        }

        viewModelScope.launch {
            // Collected for the ViewModel's whole lifetime, and only true emissions trigger a
            // retry.
            networkConnectivityService.checkNetworkConnection()
                .collect {
                    if (it) {
                        // Waits before retrying after the connection returns rather than
                        // requesting at once.
                        delay(CommonValues.NETWORK_REQUEST_DELAY)
                        // The connectivity flow can emit before the first coroutine has built the
                        // controller, or after a failed lookup left it unbuilt.
                        if (::feedController.isInitialized) {
                            feedController.checkPaginationErrorAndLoadNewPage()
                        }
                    }
                }
        }
    }


    /**
     * With clear set, the feed restarts from the first page; otherwise the next page is appended.
     */
    fun loadPage(clear: Boolean) {
        if (clear) feedController.refresh() else feedController.loadNewPage()
    }

    fun loadNewPage() {
        feedController.loadNewPage()
    }

    /**
     * Re-reads the record instead of trusting the shown status, so the toggle flips the stored
     * value. For example, a stored false becomes changeUserSubscription(id, true), and the new
     * status shows subscribed. A failed lookup or a missing record leaves the status unchanged.
     */
    fun subscribe() {
        viewModelScope.launch {
            val subscriptionResult = subscriptionRepository.getSubscription(subscriptionId)
            if (subscriptionResult is Result.Success) {
                val subscription = subscriptionResult.data

                if (subscription != null) {
                    val changeStatus = !subscription.isUserSubscribe

                    subscriptionRepository.changeUserSubscription(subscription.id, changeStatus)

                    subscriptionStatus.value =
                        createSubscriptionStatus(subscription.type, changeStatus)
                }
            }
        }
    }

    /**
     * Only the label text depends on the type, while the flag passes through unchanged.
     */
    private fun createSubscriptionStatus(
        subscriptionType: SubscriptionType,
        isSubscribed: Boolean
    ) =
        when (subscriptionType) {
            SubscriptionType.TAG -> {
                SubscriptionStatus(
                    app.resources.getString(R.string.subscribe_to_tag),
                    isSubscribed
                )
            }
            SubscriptionType.RUBRIC -> {
                SubscriptionStatus(
                    app.resources.getString(R.string.subscribe_to_rubric),
                    isSubscribed
                )
            }
        }


    /**
     * text is the subscribe label for the tag or rubric, and isSubscribed is the state the view
     * shows next to it.
     */
    data class SubscriptionStatus(val text: String, val isSubscribed: Boolean)
}

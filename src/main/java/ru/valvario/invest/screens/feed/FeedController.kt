/*
 * Wraps a FeedPaginator that fills the shared feedList through a request strategy, and turns every
 * view callback into a FeedControllerAction posted on LiveData. getRecentNews prepends newer items
 * to that same list outside the paginator, then republishes the whole list. refresh, loadNewPage
 * and checkPaginationErrorAndLoadNewPage only delegate to the paginator.
 */
package ru.valvario.invest.screens.feed

import androidx.lifecycle.MutableLiveData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.paginator.FeedPaginator
import ru.valvario.feedLib.paginator.IFeedPaginatorViewController
import ru.valvario.feedLib.paginator.IRequestStrategy

class FeedController<P : Any>(
    private val requestStrategy: IRequestStrategy<P>,
    private val isPagingEnabled: Boolean = true
) {

    /**
     * Assigned with setValue, so every callback and getRecentNews must run on the main thread; an
     * inactive observer sees only the last action.
     */
    val action = MutableLiveData<FeedControllerAction>()
    /**
     * Shared with the paginator, which receives this same list instance.
     */
    val feedList = mutableListOf<FeedViewData>()
    private val paginator =
        FeedPaginator(
            feedList,
            object : IFeedPaginatorViewController {
                override fun showEmptyProgress(show: Boolean) {
                    action.value = FeedControllerAction.ShowEmptyProgress(show)
                }

                override fun showEmptyView(show: Boolean) {
                    action.value = FeedControllerAction.ShowEmptyView(show)
                }

                override fun showData(show: Boolean, data: List<FeedViewData>) {
                    action.value = FeedControllerAction.ShowData(show, data)
                }

                override fun showRefreshProgress(show: Boolean) {
                    action.value = FeedControllerAction.ShowRefreshProgress(show)
                }

                override fun showPageProgress(show: Boolean) {
                    action.value = FeedControllerAction.ShowPageProgress(show)
                }

                override fun showNoConnectionErrorWhilePagination(show: Boolean) {
                    action.value = FeedControllerAction.ShowNoConnectionErrorWhilePagination(show)
                }

                override fun showServerErrorWhilePagination(show: Boolean) {
                    action.value = FeedControllerAction.ShowServerErrorWhilePagination(show)
                }

                override fun showNoConnectionError(show: Boolean) {
                    action.value = FeedControllerAction.ShowNoConnectionError(show)
                }

                override fun showServerError(show: Boolean) {
                    action.value = FeedControllerAction.ShowServerError(show)
                }

                override fun showNotifyBanner() {
                    action.value = FeedControllerAction.ShowNotifyBanner()
                }

                override fun onEndOfListReached(data: List<FeedViewData>) {
                    action.value = FeedControllerAction.OnEndOfListReached(data)
                }
            },
            requestStrategy
        ).apply {
            // Copies the controller's flag onto the paginator right after it is built.
            isPagingEnabled = this@FeedController.isPagingEnabled
        }

    /**
     * Asks the strategy for items newer than the current first item; any exception becomes an
     * empty result, so a failure leaves the feed and the UI untouched. For example, feed [A, B]
     * and recent [X, Y] give [X, Y, A, B], then ShowData with the whole list and
     * OnRecentNewsAppeared with ids X and Y, in that order.
     */
    suspend fun getRecentNews() {

        // This is null when the feed is empty, and the strategy then gets a null marker.
        val lastItem = feedList.firstOrNull()
        val recentNews = try {
            requestStrategy.requestRecent(lastItem?.itemId)
        } catch (e: Exception) {
            emptyList()
        }

        if (recentNews.isNotEmpty()) {
            val recentNewsIds = recentNews.map { it.itemId }

            feedList.addAll(0, recentNews)
            action.value = FeedControllerAction.ShowData(true, feedList)
            action.value = FeedControllerAction.OnRecentNewsAppeared(recentNewsIds)
        }
    }

    fun refresh() {
        paginator.refresh()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun checkPaginationErrorAndLoadNewPage() {
        paginator.checkPaginationErrorAndLoadNewPage()
    }
}

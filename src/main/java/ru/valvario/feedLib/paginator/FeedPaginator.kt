/*
 * Paginates the feed through an IRequestStrategy: pages are requested with strategy.request, and
 * strategy.getPage derives the next page key from the data loaded so far. The key is nullable and
 * starts as null. Each failure is mapped to a state and view. A failed refresh keeps the data and
 * may show a banner, while first-load and page failures treat HTTP 504 as a lost connection.
 */
package ru.valvario.feedLib.paginator

import java.net.HttpURLConnection

import retrofit2.HttpException

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

public class FeedPaginator<P : Any>(
    dataList: MutableList<FeedViewData>,
    viewController: Paginator.IPaginatorViewController<FeedViewData>,
    private val requestStrategy: IRequestStrategy<P>
) : Paginator<P?, FeedViewData>(
    dataList, requestStrategy::request, viewController
) {
    /**
     * The first request passes null, since there is no last item to continue from.
     */
    override val fistPage: P? = null

    override var currentPage: P? = fistPage

    /**
     * Recomputed on every read from currentData, so it follows what has been loaded.
     */
    override val nextPage: P?
        get() = requestStrategy.getPage(currentData)

    /**
     * The banner is shown only when viewController also implements IFeedPaginatorViewController;
     * otherwise the failure just hides the spinner.
     */
    override fun handleErrorOnRefresh(error: Throwable) {
        currentState = DATA()
        viewController.showRefreshProgress(false)
        (viewController as? IFeedPaginatorViewController)?.showNotifyBanner()
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    currentState = EMPTY_ERROR()
                    viewController.showEmptyProgress(false)
                    viewController.showNoConnectionError(true)
                } else {
                    currentState = EMPTY_ERROR()
                    viewController.showEmptyProgress(false)
                    viewController.showServerError(true)
                }
            }
            else -> {
                currentState = EMPTY_ERROR()
                viewController.showEmptyProgress(false)
                viewController.showNoConnectionError(true)
            }
        }
    }

    /**
     * Unlike the first load, only 504 shows the no-connection message here; every other error,
     * non-HTTP ones included, shows the server error.
     */
    override fun handleErrorOnPageProgress(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    currentState = ERROR_WHILE_PAGINATION()
                    viewController.showPageProgress(false)
                    viewController.showNoConnectionErrorWhilePagination(true)
                } else {
                    currentState = ERROR_WHILE_PAGINATION()
                    viewController.showPageProgress(false)
                    viewController.showServerErrorWhilePagination(true)
                }
            }
            else -> {
                currentState = ERROR_WHILE_PAGINATION()
                viewController.showPageProgress(false)
                viewController.showServerErrorWhilePagination(true)
            }
        }
    }
}

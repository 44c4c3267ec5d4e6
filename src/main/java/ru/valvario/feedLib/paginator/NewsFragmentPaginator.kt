/*
 * Paginates news by page number, starting at 1. Errors on the first load or a refresh end in the
 * full-screen error state. The exceptions are NewsTypeRewriteRuleThrowable and JsonParseException,
 * which release the paginator, cancel its coroutine scope and switch the view to a web view.
 * During pagination, those two errors skip the bad page and request the following one, while HTTP
 * 504 counts as a lost connection and other failures as server errors.
 */
package ru.valvario.feedLib.paginator

import com.google.gson.JsonParseException

import kotlinx.coroutines.cancel

import retrofit2.HttpException

import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.common.NewsTypeRewriteRuleThrowable

class NewsFragmentPaginator(
    dataList: MutableList<NewsViewType>,
    requestFactory: suspend (currentPageIndex: Int) -> List<NewsViewType>,
    viewController: NewsFragmentPaginatorViewController
) : Paginator<Int, NewsViewType>(dataList, requestFactory, viewController) {
    override val fistPage: Int = 1
    /**
     * Starts at 0 so that nextPage is 1, the same as fistPage.
     */
    override var currentPage: Int = 0
        set(value) {
            field = value
        }

    override val nextPage: Int
        get() = currentPage.plus(1)

    override fun handleErrorOnRefresh(error: Throwable) {
        // A failed refresh hides its spinner, then is handled like a failed first load and shows
        // the full-screen error state.
        viewController.showRefreshProgress(false)
        // A rewrite-rule or JSON parse error during refresh therefore also switches to the web
        // view.
        handleErrorOnEmptyProgress(error)
    }

    override fun handleErrorOnEmptyProgress(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == 504) {
                    currentState = EMPTY_ERROR()
                    viewController.showEmptyProgress(false)
                    viewController.showNoConnectionError(true)
                } else {
                    currentState = EMPTY_ERROR()
                    viewController.showEmptyProgress(false)
                    viewController.showServerError(true)
                }
            }
            is NewsTypeRewriteRuleThrowable -> {
                currentState = RELEASED()
                // Cancelling the paginator's coroutine scope stops its running work, and
                // coroutines launched later in a cancelled scope are cancelled at once.
                coroutineScope.cancel()
                (viewController as NewsFragmentPaginatorViewController).switchToWebView()
            }
            is JsonParseException -> {
                currentState = RELEASED()
                coroutineScope.cancel()
                (viewController as NewsFragmentPaginatorViewController).switchToWebView()
            }
            else -> {
                currentState = EMPTY_ERROR()
                viewController.showEmptyProgress(false)
                viewController.showServerError(true)
            }
        }
    }

    override fun handleErrorOnPageProgress(error: Throwable) {
        when (error) {
            is HttpException -> {
                if (error.code() == 504) {
                    currentState = ERROR_WHILE_PAGINATION()
                    viewController.showPageProgress(false)
                    viewController.showNoConnectionErrorWhilePagination(true)
                } else {
                    // Any other HTTP code is a server error and stops pagination.
                    currentState = ERROR_WHILE_PAGINATION()
                    viewController.showPageProgress(false)
                    viewController.showServerErrorWhilePagination(true)
                }
            }
            is NewsTypeRewriteRuleThrowable -> {
                skipAndLoadPage()
            }
            is JsonParseException -> {
                skipAndLoadPage()
            }
            else -> {
                // Non-HTTP errors other than the two parse cases end pagination with the server
                // error.
                currentState = ERROR_WHILE_PAGINATION()
                viewController.showPageProgress(false)
                viewController.showServerErrorWhilePagination(true)
            }
        }
    }

    /**
     * nextPage is read twice. With currentPage 2, currentPage becomes 3 and loadPage gets 4, so
     * the page after the old currentPage is passed over.
     */
    private fun skipAndLoadPage() {
        currentPage = nextPage
        loadPage(nextPage)
    }
}

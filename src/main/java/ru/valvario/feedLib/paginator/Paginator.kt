package ru.valvario.feedLib.paginator

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Paginator feed list.
 * Responsible for state changes and data processing
 * according to paging logic.
 * Interaction with IPaginatorViewController [IPaginatorViewController].
 *
 * [P] Page type.
 * [T] Model of any data.
 *
 * When using [Paginator] call to [Paginator.viewController]
 * will be queued in coroutine loop.
 */

abstract class Paginator<P, T>(
    /**
     * Current data set.
     * Manage it only from [Paginator] methods.
     */
    protected val currentData: MutableList<T>,
    private val requestFactory: suspend (P) -> List<T>,
    protected val viewController: IPaginatorViewController<T>,
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or other requests
     * still in flight.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Work runs on the Main dispatcher, so the state changes and view calls in loadPage happen on
     * the main thread and the state objects need no locking.
     */
    protected val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Every public call is delegated to this object; a call that a state does not override falls
     * through to a no-op in IState.
     */
    protected var currentState: IState<T> = EMPTY()
    /**
     * Only loadNewPage checks this flag; refresh and checkPaginationErrorAndLoadNewPage still load
     * pages when it is false.
     */
    var isPagingEnabled: Boolean = true

    interface IPaginatorViewController<T> {
        fun showEmptyProgress(show: Boolean)
        fun showEmptyView(show: Boolean)
        fun showData(show: Boolean, data: List<T> = listOf())
        fun showPageProgress(show: Boolean)
        fun showRefreshProgress(show: Boolean)
        fun showNoConnectionError(show: Boolean)
        fun showServerError(show: Boolean)
        fun showNoConnectionErrorWhilePagination(show: Boolean)
        fun showServerErrorWhilePagination(show: Boolean)
        fun onEndOfListReached(data: List<T> = listOf())
    }

    /**
     * Available states:
     *
     * EMPTY             EMPTY_PROGRESS        EMPTY_ERRROR
     *
     * EMPTY_DATA        DATA                  REFRESH
     *
     * ERROR_WHILE_PAGINATION                  PAGE_PROGRESS
     *
     * ALL_DATA          RELEASED
     */

    /**
     * [Paginator] initial state.
     */
    protected inner class EMPTY : IState<T> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            // The state is set to RELEASED before cancelling, so a cancelled request that reaches
            // fail() lands on RELEASED's no-op.
            coroutineScope.cancel()
        }
    }

    /**
     * State is active when first items loading.
     */
    protected inner class EMPTY_PROGRESS : IState<T> {
        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                // A first non-empty page replaces any earlier data and resets currentPage, so the
                // next page is computed from fistPage.
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showEmptyProgress(false)
                viewController.showData(true, currentData)
            } else {
                currentState = EMPTY_DATA()
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
            }
        }

        override fun fail(error: Throwable) {
            handleErrorOnEmptyProgress(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active when first items loading error occured.
     */
    protected inner class EMPTY_ERROR : IState<T> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            // Both error views are hidden because the error handler may have shown either one.
            viewController.showNoConnectionError(false)
            viewController.showServerError(false)
            viewController.showEmptyProgress(true)
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active when list of data is empty.
     * Loaded page was empty.
     */
    protected inner class EMPTY_DATA : IState<T> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            viewController.showRefreshProgress(false)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active while list of data is show.
     */
    protected inner class DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun loadNewPage() {
            // nextPage is read now, while currentPage still holds the last loaded page. With
            // currentPage = 2 and nextPage = currentPage + 1, page 3 is requested.
            currentState = PAGE_PROGRESS()
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active while list of data refreshing.
     */
    protected inner class REFRESH : IState<T> {
        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                currentPage = fistPage
                viewController.showRefreshProgress(false)
                viewController.showEmptyProgress(false)
                viewController.showData(true, currentData)
            } else {
                currentState = EMPTY_DATA()
                // An empty refresh result drops the old items, so the list is empty in EMPTY_DATA.
                currentData.clear()
                viewController.showRefreshProgress(false)
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
            }
        }

        override fun fail(error: Throwable) {
            handleErrorOnRefresh(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active while list of data is show
     * but error of loading new page occured.
     */
    protected inner class ERROR_WHILE_PAGINATION : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showServerErrorWhilePagination(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showNoConnectionErrorWhilePagination(false)
            viewController.showServerErrorWhilePagination(false)
            viewController.showPageProgress(true)
            loadPage(nextPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active while loading new page.
     * Reachable from states [DATA] and [ERROR_WHILE_PAGINATION]
     */
    protected inner class PAGE_PROGRESS : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            // A refresh can interrupt a page load; the page spinner is hidden because the state no
            // longer tracks it.
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun newData(data: List<T>) {
            if (data.isNotEmpty()) {
                currentState = DATA()
                // New items are appended, and currentPage moves forward only on a non-empty page.
                // A failed or empty page leaves it unchanged, so a retry asks for the same page.
                currentData.addAll(data)
                currentPage = nextPage
                viewController.showPageProgress(false)
                viewController.showData(true, currentData)
            } else {
                // An empty page ends paging; ALL_DATA ignores loadNewPage until a refresh.
                currentState = ALL_DATA()
                viewController.showPageProgress(false)
                viewController.onEndOfListReached(currentData)
            }
        }

        override fun fail(error: Throwable) {
            handleErrorOnPageProgress(error)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active when all posible pages is loaded.
     */
    protected inner class ALL_DATA : IState<T> {
        override fun refresh() {
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(fistPage)
        }

        override fun release() {
            currentState = RELEASED()
            coroutineScope.cancel()
        }
    }

    /**
     * State is active after [Paginator] release.
     */
    protected inner class RELEASED : IState<T>


    //////////////////////////////////////////////////////////////////
    /**
     * Implement below ///////////////////////////////////////////////
     */

    /**
     * State for [Paginator]
     */
    protected interface IState<T> {
        /**
         * Defaults do nothing, so calls outside a state's transitions are ignored. For example,
         * refresh in EMPTY_PROGRESS or REFRESH does not start a second request.
         */
        fun refresh() {}
        fun newData(data: List<T>) {}
        fun loadNewPage() {}
        fun release() {}
        fun fail(error: Throwable) {}
    }

    /**
     * Any object represented page.
     * For example
     * ```
     * override var currentPage: Int = 0
     * ```
     */
    abstract var currentPage: P

    /**
     * Any object represented page.
     * For example:
     * ```
     * override val fistPage: Int = 0
     * ```
     */
    abstract val fistPage: P

    /**
     * For example result would be:
     * ``` nextPage: page + 1 -> page is a NonNull Int
     * type of [P] also changes
     * ```
     */
    abstract val nextPage: P

    /**
     * Handle error on this state:
     * refresh() >>> EMPTY_PROGRESS >>> (Throwable) :: error
     *
     * Can be handled in default way:
     * ```
     * override fun handleErrorOnEmptyProgress(error: Throwable) {
     *      viewController.showEmptyProgress(false)
     *      viewController.showNoConnectionError(true)
     *      currentState = EMPTY_ERROR()
     * }
     * ```
     */
    abstract fun handleErrorOnEmptyProgress(error: Throwable)

    /**
     * Handle error on this state:
     * loadNewPage() >>> PAGE_PROGRESS >>> (Throwable) :: error
     *
     * Can be handled in default way:
     * ```
     * override fun handleErrorOnPageProgress(error: Throwable) {
     *      viewController.showPageProgress(false)
     *      viewController.showNoConnectionErrorWhilePagination(true)
     *      currentState = ERROR_WHILE_PAGINATION()
     * }
     * ```
     */
    abstract fun handleErrorOnPageProgress(error: Throwable)

    /**
     * Handle error on this state:
     * refresh() >>> REFRESH >>> (Throwable) :: error
     *
     * Can be handled in default way:
     * ```
     * override fun handleErrorOnRefresh(error: Throwable) {
     *      viewController.showRefreshProgress(false)
     *      currentState = EMPTY_DATA()
     * }
     * ```
     */
    abstract fun handleErrorOnRefresh(error: Throwable)

    //////////////////////////////////////////////////////////////////


    /**
     * This method launches the first page loading.
     */
    fun refresh() {
        currentState.refresh()
    }

    /**
     * This method try load new page.
     *
     * This method should be called precisely by the user interaction,
     * for example, when a user scrolls to the end of a recyclerView.
     */
    fun loadNewPage() {
        if (isPagingEnabled)
            currentState.loadNewPage()
    }

    /**
     * This method try load new page only in ERROR_WHILE_PAGINATION state.
     *
     * This method should be called precisely by the user interaction,
     * for example, when a user clicks the retry button.
     */
    fun checkPaginationErrorAndLoadNewPage() {
        // Paging here does not check isPagingEnabled.
        if (currentState is Paginator<*, *>.ERROR_WHILE_PAGINATION)
            (currentState as Paginator<*, *>.ERROR_WHILE_PAGINATION).loadNewPage()
    }

    /**
     * [Paginator] should be release in [onDestroy()]
     */
    fun release() {
        currentState.release()
    }


    /**
     * The result goes only to the state that started the request; if the state has changed by the
     * time the request finishes, the result is ignored.
     */
    protected fun loadPage(page: P) {
        val requestState = currentState
        coroutineScope.launch {
            try {
                // requestFactory is suspended on the main-thread scope, so any blocking work has
                // to switch dispatchers inside it.
                val data = requestFactory(page)
                if (currentState === requestState) currentState.newData(data)
            } catch (error: Exception) {
                if (currentState === requestState) currentState.fail(error)
            }
        }
    }


}

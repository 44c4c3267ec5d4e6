/*
 * Commands for a feed screen. Most of them switch one view state on or off through a show flag:
 * empty progress, empty view, refresh or page progress, and no-connection or server errors, either
 * during pagination or for the whole screen. ShowData also carries the list to display,
 * OnRecentNewsAppeared carries the ids of fresh items and OnEndOfListReached carries the current
 * list.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

sealed class FeedControllerAction {
    class ShowEmptyProgress(val show: Boolean) : FeedControllerAction()
    class ShowEmptyView(val show: Boolean) : FeedControllerAction()
    class ShowData(val show: Boolean, val feedList: List<FeedViewData>) : FeedControllerAction()
    class ShowRefreshProgress(val show: Boolean) : FeedControllerAction()
    class ShowPageProgress(val show: Boolean) : FeedControllerAction()
    class ShowNoConnectionErrorWhilePagination(val show: Boolean) : FeedControllerAction()
    class ShowServerErrorWhilePagination(val show: Boolean) : FeedControllerAction()
    class ShowNoConnectionError(val show: Boolean) : FeedControllerAction()
    class ShowServerError(val show: Boolean) : FeedControllerAction()
    class ShowNotifyBanner : FeedControllerAction()
    class OnRecentNewsAppeared(val recentNewsIds: List<String>) : FeedControllerAction()
    class OnEndOfListReached(val feedList: List<FeedViewData>) : FeedControllerAction()
}

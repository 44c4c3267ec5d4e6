/*
 * Every callback has an empty default body, so implementers override only the events they need.
 */
package ru.valvario.feedLib.feed.presentation

import android.view.View
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.news.model.bodypart.element.Tag

/**
 * Listener for events from adapter elements
 */
interface IFeedListener {
    /**
     * FeedAdapter calls this at most once per id, when that row is first fully visible.
     */
    fun onNewsShown(id: String) {}
    /**
     * FeedAdapter calls this when it binds a row near the end of the list.
     */
    fun loadNextPage() {}
    /**
     * The position is -1 when the caller passes none.
     */
    fun newsClicked(feedViewData: FeedViewData, position: Int = -1) {}
    fun tagClicked(tag: Tag) {}
    fun openGooglePlay() {}
    fun openAppRatingInGooglePlay() {}
    fun openFeedbackFragment() {}
    fun retryAfterErrorButtonClicked() {}
    fun retryButtonClicked() {}
    fun openSubscriptionScreen() {}
    fun openMenuFilterFragment() {}
    fun openBottomSheet(view: View, tag: String) {}
    fun selectThemesButtonClicked() {}
}

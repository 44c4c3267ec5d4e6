/*
 * Operations the feed screen calls on the adapter: replace rows, switch between placeholder
 * states, toggle a trailing progress or error row, remove rows and set the listener for row
 * events.
 */
package ru.valvario.feedLib.feed.presentation

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType

interface IFeedAdapter {

    fun setItems(data: List<FeedViewType>)

    fun showProgress(show: Boolean)

    fun showSkeletons()

    fun showEmpty()

    fun showError()

    fun showErrorWhileProgress(show: Boolean)

    fun hideSkeletons()

    fun removeAllItems()

    var feedListener: IFeedListener?

    fun isNeedWideDivider(adapterPosition: Int): Boolean

    fun removeItem(position: Int)
}

/*
 * Feed row of view type 9 that also carries the feedIsEmpty flag.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

data class ExpandFeedItemViewData(val feedIsEmpty : Boolean, override val itemId: String): FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.EXPAND_FEED_SECTION.type
}

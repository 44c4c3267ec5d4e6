/*
 * Feed row of view type 10 that holds nothing but its id.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

data class FeedIErrorItemViewData(override val itemId: String): FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.ERROR_FEED_SECTION.type
}

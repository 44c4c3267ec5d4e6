/*
 * Wraps a news Item as a FeedViewData row of view type 1.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

import ru.valvario.feedLib.feed.model.Item

fun mapToViewType(newsData: Item): FeedViewData {
    return FeedViewData(
        newsData
    )
}

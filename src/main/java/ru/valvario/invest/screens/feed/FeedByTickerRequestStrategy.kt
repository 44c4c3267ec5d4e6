/*
 * Pages one ticker's news for the feed paginator, and also collects the items published above the
 * first item currently shown.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.mapToViewType
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.INewsRepository

class FeedByTickerRequestStrategy(
    private val tickerId: Int,
    private val newsRepository: INewsRepository
) : IRequestStrategy<Int>{

    override suspend fun request(offset: Int?): List<FeedViewData> {
        return newsRepository
            .getTickerNews(tickerId, offset)
            .map { mapToViewType(it) }
    }

    override fun getPage(newsList: List<FeedViewData>): Int? {
        return newsList.size
    }

    /**
     * Reads from offset 0 in pages of the update limit until a page contains firstItemId or comes
     * back empty. For example, if the first page is [X, Y, A] and A is the shown item, only X and
     * Y are returned. With a null id nothing matches, so every page up to the empty one is
     * gathered.
     */
    override suspend fun requestRecent(firstItemId: String?): List<FeedViewData> {
        val recentItems = mutableListOf<Item>()

        var currentOffset = 0
        while (true) {
            // Pages of 3 items until the currently shown first item is found
            val itemsList = newsRepository.getTickerNews(tickerId, currentOffset, CommonValues.UPDATE_PULT_FEED_LIMIT)
            val offset = itemsList.size
            currentOffset += offset

            val lastNewIndex = itemsList.indexOfFirst { it.id == firstItemId }
            if (lastNewIndex > -1) {
                val recent = itemsList.subList(0, lastNewIndex)
                recentItems.addAll(recent)
                break
            }
            recentItems.addAll(itemsList)
            // An empty page ends the scan when the marker was never found.
            if (offset == 0) {
                break
            }
        }

        return recentItems.map { mapToViewType(it) }
    }
}

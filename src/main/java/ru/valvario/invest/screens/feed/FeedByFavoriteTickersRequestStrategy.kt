/*
 * Fetches favorite-ticker news from the repository and maps each item to feed view data.
 * requestRecent pages from offset zero until it reaches the item already shown first.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.mapToViewType
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.repository.INewsRepository

class FeedByFavoriteTickersRequestStrategy(private val newsRepository: INewsRepository) : IRequestStrategy<Int> {

    override suspend fun request(offset: Int?): List<FeedViewData> {
        return newsRepository.getFavoriteTickersNews(offset).map { mapToViewType(it) }
    }

    // загружает новости порциями по 3, пока не встретится уже показанная новость firstItemId
    override suspend fun requestRecent(firstItemId: String?): List<FeedViewData> {
        val responseData = mutableListOf<Item>()
        var offset = 0
        var dataSize: Int
        do {
            val data = newsRepository.getFavoriteTickersNews(offset, CommonValues.UPDATE_PULT_FEED_LIMIT)
            dataSize = data.size
            offset += dataSize

            val firstOverlapIndex = data.indexOfFirst { it.id == firstItemId }
            // Items from the match onward are already shown, so only newer ones are kept; a match
            // at index 2 keeps items 0 and 1.
            if (firstOverlapIndex > -1) {
                responseData.addAll(data.subList(0, firstOverlapIndex))
                break
            } else {
                responseData.addAll(data)
            }

        } while (dataSize != 0)
        return responseData.map { mapToViewType(it) }
    }

    /**
     * The page key is the item count, not a page number.
     */
    override fun getPage(newsList: List<FeedViewData>): Int {
        return newsList.size
    }
}

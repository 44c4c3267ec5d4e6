/*
 * Serves the user's own news feed, which the repository returns whole, so paging is disabled and
 * recent items are found by slicing.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.mapToViewType
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.repository.INewsRepository

// Лента новостей пользователя
class MyFeedRequestStrategy(private val newsRepository: INewsRepository) : IRequestStrategy<String> {

    /**
     * lastItemId is ignored, so every call fetches the full feed again.
     */
    override suspend fun request(lastItemId: String?): List<FeedViewData> {
        return newsRepository.getUserNewsFeed().map(::mapToViewType)
    }

    override suspend fun requestRecent(firstItemId: String?): List<FeedViewData> {
        return newsRepository.getUserNewsFeed().map(::mapToViewType).let { newsList ->
            if (firstItemId != null) {
                val position = newsList.indexOfFirst { it.itemId == firstItemId }
                // Keeps the items above the known first one: ids [a,b,c] with firstItemId c give
                // [a,b]; position 0, or -1 when the id is not found, gives an empty list.
                if (position > 0) newsList.subList(0, position)
                else emptyList()
            } else newsList
        }
    }

    override fun getPage(newsList: List<FeedViewData>): String? {
        return null
    }
}

/*
 * Paged source of one category's news feed for the paginator; repository items are turned into
 * view data with mapToViewType.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.mapToViewType
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.repository.INewsRepository

class FeedRequestStrategy(private val categoryId: String?, private val newsRepository: INewsRepository) : IRequestStrategy<String> {
    override suspend fun request(lastItemId: String?): List<FeedViewData> {
        // Older page: the cursor goes in the second argument and the third stays null.
        return newsRepository.getNewsFeed(categoryId, lastItemId, null).map(::mapToViewType)
    }

    override suspend fun requestRecent(firstItemId: String?): List<FeedViewData> {
        // Newer items: only the third argument carries the cursor.
        return newsRepository.getNewsFeed(categoryId, null, firstItemId).map(::mapToViewType)
    }

    override fun getPage(newsList: List<FeedViewData>): String? {
        // The next cursor is the last item's id; an empty list makes last() throw.
        return newsList.last().itemId
    }
}

/*
 * Fetches one rubric's news from an offset for the feed paginator and maps each item to its view
 * type.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.mapToViewType
import ru.valvario.feedLib.paginator.IRequestStrategy
import ru.valvario.invest.repository.INewsRepository

class FeedByRubricRequestStrategy(
    private val rubricId: String,
    private val newsRepository: INewsRepository
) : IRequestStrategy<Int> {

    override suspend fun request(offset: Int?): List<FeedViewData> {
        return newsRepository
            .getRubricNews(rubricId, offset)
            .map { mapToViewType(it) }
    }

    /**
     * The key is the size of the given list and is never null; an empty list gives 0.
     */
    override fun getPage(newsList: List<FeedViewData>): Int? {
        return newsList.size
    }
}

/*
 * Supplies feed pages by key and derives the next key from the loaded items; requestRecent
 * defaults to an empty list.
 */
package ru.valvario.feedLib.paginator

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

public interface IRequestStrategy<P: Any> {
    suspend fun request(lastItemId: P?): List<FeedViewData>

    suspend fun requestRecent(firstItemId: String?): List<FeedViewData> = listOf()

    fun getPage(newsList: List<FeedViewData>): P?
}

/*
 * Declares suspend news operations: loading one article, feeds by rubric, tag, category, ticker,
 * favorites or user, ticker updates, streams, and resolving a URL to a news id. Some return
 * Result, while the feed methods return a plain List<Item>.
 */
package ru.valvario.invest.repository

import ru.valvario.feedLib.NewsData
import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.invest.network.model.response.StreamItem

interface INewsRepository {
    suspend fun getNews(id: String): Result<NewsData>
    /**
     * Callers may omit offset, which then defaults to null.
     */
    suspend fun getRubricNews(rubricId: String, offset: Int? = null): List<Item>
    suspend fun getNewsFeed(
        category: String?,
        before: String?,
        after: String?
    ): List<Item>

    suspend fun getUserNewsFeed(): List<Item>
    suspend fun getTagNews(tagId: String, offset: Int? = null): List<Item>
    suspend fun getUpdatedTickers(ids: String): Result<List<Ticker>>
    suspend fun getFavoriteTickersNews(offset: Int? = null, limit: Int? = null): List<Item>
    suspend fun getTickerNews(tickerId: Int, offset: Int? = null, limit: Int? = null): List<Item>
    suspend fun getStreams(): Result<List<StreamItem>>
    /**
     * The id inside Result is nullable, so success may carry no id.
     */
    suspend fun getNewsId(url: String): Result<String?>
}

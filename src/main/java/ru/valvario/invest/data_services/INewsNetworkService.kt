/*
 * Declares the suspending news-loading contract: single articles, rubric, tag and ticker feeds,
 * stream items, refreshed tickers and URL-to-id lookup, each returned as feed-library or response
 * models.
 */
package ru.valvario.invest.data_services

import ru.valvario.feedLib.NewsData
import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.invest.network.model.response.StreamItem

interface INewsNetworkService {

    suspend fun getNews(id: String): NewsData
    suspend fun getRubricNews(rubricId: String, offset: Int? = null): List<Item>
    suspend fun getTagNews(tagId: String, offset: Int? = null): List<Item>
    /**
     * Every parameter except tickers has a default, so callers can pass only the ticker list;
     * limited defaults to 1 and the rest to null.
     */
    suspend fun getTickersNews(
        tickers: List<String>,
        offset: Int? = null,
        limit: Int? = null,
        type: String? = null,
        limited: Int = 1
    ): List<Item>

    suspend fun getStreams(): List<StreamItem>
    suspend fun getUpdatedTickers(ids: String): List<Ticker>

    suspend fun getNewsFeed(category: String?, before: String?, after: String?): List<Item>

    suspend fun getUserNewsFeed(tags: List<String>, rubrics: List<String>): List<Item>

    suspend fun getNewsId(url: String): String?
}

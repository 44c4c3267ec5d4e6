/*
 * Wraps IBaseApi news requests, running each call on Dispatchers.IO and unwrapping the response's
 * items list where it has one. List parameters are joined into comma-separated strings before they
 * reach the API. getNews chains two requests: the news response supplies the URL for the
 * statistics request, and both results are combined into one NewsData.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.feedLib.NewsData
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.invest.network.IBaseApi

class NewsNetworkService(private val baseApi: IBaseApi) : INewsNetworkService {

    override suspend fun getNewsFeed(category: String?, before: String?, after: String?) = withContext(Dispatchers.IO) {
        baseApi.getNewsFeed(category, before, after).items
    }

    override suspend fun getUserNewsFeed(tags: List<String>, rubrics: List<String>) = withContext(Dispatchers.IO) {

    // Empty lists become null rather than an empty string, so ["a","b"] gives "a,b" but [] gives
    // null.
    val tagsString = if (tags.isNotEmpty()) tags.joinToString(",") else null
    val rubricsString = if (rubrics.isNotEmpty()) rubrics.joinToString(",") else null

        baseApi.getMyNewsFeed(tagsString, rubricsString).items
    }

    override suspend fun getNews(id: String) = withContext(Dispatchers.IO) {
        val newsModel = baseApi.getNews(id)
        // Must come after getNews, because this request uses the statUrl that the news response
        // carries.
        val statModel = baseApi.getStat(newsModel.statUrl)
        NewsData(newsModel, statModel)
    }

    override suspend fun getNewsId(url: String) = withContext(Dispatchers.IO) {
        val newsData = baseApi.getRbcProjectOnLink(url)

        // An id is returned only when the lookup reports isFound; otherwise the result is null.
        if (newsData.isFound) {
            newsData.id
        } else {
            null
        }
    }

    override suspend fun getUpdatedTickers(ids: String): List<Ticker> = withContext(Dispatchers.IO) {
        baseApi.getUpdatedTickers(ids)
    }

    override suspend fun getRubricNews(rubricId: String, offset: Int?) = withContext(Dispatchers.IO){
        baseApi.getRubricNews(rubricId, offset).items
    }

    override suspend fun getTagNews(tagId: String, offset: Int?) = withContext(Dispatchers.IO){
        baseApi.getTagNews(tagId, offset).items
    }

    override suspend fun getStreams() = withContext(Dispatchers.IO) {
        baseApi.getStreams().items
    }

    override suspend fun getTickersNews(tickers: List<String>, offset: Int?, limit: Int?, type: String?, limited: Int) = withContext(Dispatchers.IO){
        // An empty ticker list returns an empty list without making any request.
        if (tickers.isEmpty()) return@withContext emptyList()
        baseApi.getTickersNews(tickers.joinToString(","), offset, limit, type, limited).items
    }

}

/*
 * Loads news lists, streams, single news items and ticker updates from a network service, with
 * each request run on the IO dispatcher. For list results, it drops items whose type is unknown
 * and marks each tag as subscribed or not, based on the user's selected tags from the subscription
 * database. Most list methods start the network call and the tag lookup concurrently with async,
 * then join both in markTags. List methods let exceptions propagate. getStreams, getNewsId,
 * getNews and getUpdatedTickers catch any Exception and return it wrapped in Result.Error instead.
 */
package ru.valvario.invest.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.feed.model.Item
import ru.valvario.invest.data_services.INewsNetworkService
import ru.valvario.invest.data_services.ISubscriptionDatabaseService
import ru.valvario.invest.data_services.ITickerDatabaseService
import ru.valvario.invest.network.model.response.StreamItem

class NewsRepository @Inject constructor(
    private val subscriptionDatabaseService: ISubscriptionDatabaseService,
    private val newsNetworkService: INewsNetworkService,
    private val tickersDatabaseService: ITickerDatabaseService
) : INewsRepository {

    override suspend fun getNewsFeed(category: String?, before: String?, after: String?) =
        withContext(Dispatchers.IO) {
            // The synthetic "all" stream id added by getStreams is not a real category, so it is
            // sent as null, which requests the feed without a category filter.
            val categoryQuery = if (category == ALL_STREAM_ID) null else category

            val newsFeed = async {
                newsNetworkService.getNewsFeed(categoryQuery, before, after)
            }

            val userTags = async { getSelectedTagIds() }

            markTags(newsFeed.await().discardUnknownNewsType(), userTags.await())
        }

    override suspend fun getUserNewsFeed(): List<Item> = withContext(Dispatchers.IO) {
        val selectedRubrics = async {
            subscriptionDatabaseService.getSelectedRubrics().map { it.id }
        }
        val selectedTags = async {
            subscriptionDatabaseService.getSelectedTags().map { it.id }
        }

        val rubrics = selectedRubrics.await()
        val tags = selectedTags.await()

        // With no selected rubrics and no selected tags there is nothing to query, so the network
        // call is skipped and an empty list is returned.
        if (rubrics.isEmpty() && tags.isEmpty()) {
            emptyList()
        } else {
            val newsFeed = newsNetworkService.getUserNewsFeed(tags, rubrics).discardUnknownNewsType()
            // The tag ids just read for the query are reused for marking, so unlike the other list
            // methods this one needs no second database read.
            markTags(newsFeed, tags.toHashSet())
        }
    }

    override suspend fun getRubricNews(rubricId: String, offset: Int?) =
        withContext(Dispatchers.IO) {
            val rubricNews = async {
                newsNetworkService.getRubricNews(rubricId = rubricId, offset = offset)
            }

            val userTags = async { getSelectedTagIds() }

            markTags(rubricNews.await().discardUnknownNewsType(), userTags.await())
        }

    override suspend fun getTagNews(tagId: String, offset: Int?) = withContext(Dispatchers.IO) {
        val tagNews = async {
            newsNetworkService.getTagNews(tagId = tagId, offset = offset)
        }

        val userTags = async { getSelectedTagIds() }

        markTags(tagNews.await().discardUnknownNewsType(), userTags.await())
    }

    override suspend fun getFavoriteTickersNews(offset: Int?, limit: Int?): List<Item> =
        withContext(Dispatchers.IO) {
            // This read finishes before the feed request starts, because the request needs the
            // ticker ids. Each id is sent as the string form of emitbaseId, so 42 becomes "42".
            val favoriteTickers = tickersDatabaseService.getTickerSubscriptions()

            val newsFeed = async {
                newsNetworkService.getTickersNews(
                    tickers = favoriteTickers.map { "${it.emitbaseId}" },
                    offset = offset,
                    limit = limit,
                    limited = 1
                )
            }

            val userTags = async { getSelectedTagIds() }

            markTags(newsFeed.await().discardUnknownNewsType(), userTags.await())
        }

    override suspend fun getTickerNews(tickerId: Int, offset: Int?, limit: Int?): List<Item> =
        withContext(Dispatchers.IO) {
            val newsFeed = async {
                newsNetworkService.getTickersNews(
                    tickers = listOf("$tickerId"),
                    offset = offset,
                    limit = limit,
                    limited = 1
                )
            }

            val userTags = async { getSelectedTagIds() }

            markTags(newsFeed.await().discardUnknownNewsType(), userTags.await())
        }

    override suspend fun getStreams() = withContext(Dispatchers.IO) {
        try {
            val streams = newsNetworkService.getStreams().toMutableList()
            // The synthetic entry goes in at index 0 so it is listed first. Its id is the one
            // getNewsFeed turns into a null category.
            streams.add(0, StreamItem(id = ALL_STREAM_ID, title = "Все"))
            Result.Success(streams)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getNewsId(url: String) = withContext(Dispatchers.IO) {
        try {
            Result.Success(newsNetworkService.getNewsId(url))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getNews(id: String) = withContext(Dispatchers.IO) {
        try {
            val news = newsNetworkService.getNews(id)
            Result.Success(news)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getUpdatedTickers(ids: String) = withContext(Dispatchers.IO) {
        try {
            Result.Success(newsNetworkService.getUpdatedTickers(ids = ids))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The ids are collected into a HashSet so that markTags checks each tag id with a hash lookup
     * rather than a list scan.
     */
    private suspend fun getSelectedTagIds() =
        subscriptionDatabaseService.getSelectedTags().map { it.id }.toHashSet()

    /**
     * Keeps only items with a known NewsType. The raw type of each dropped item is logged to
     * Crashlytics, and a failure while logging is swallowed so the filtering still completes.
     */
    private fun List<Item>.discardUnknownNewsType() = filter {
        if (it.type == NewsType.UNKNOWN) {
            try {
                FirebaseCrashlytics.getInstance().log("Unknown news item type: ${it.typeRaw}")
            } catch (e: Exception) {
            }
            false
        } else {
            true
        }
    }

    /**
     * Mutates the given items in place and returns the same list. Items with null tags are
     * skipped. Each tag's isSubscribed is overwritten, so with userTags {"a"} tag "a" becomes true
     * and tag "b" becomes false.
     */
    private fun markTags(list: List<Item>, userTags: HashSet<String>): List<Item> {
        list.forEach {
            it.tags?.forEach { tag ->
                tag.isSubscribed = userTags.contains(tag.id)
            }
        }
        return list
    }

    companion object {
        private const val ALL_STREAM_ID = "allStreamId"
    }
}

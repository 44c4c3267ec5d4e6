/*
 * Describes the investment backend as a Retrofit interface. Each suspend method maps to one HTTP
 * request whose relative path is resolved against the base URL set where the interface is built,
 * and whose reply is converted into the declared return type. Callers must run these methods from
 * a coroutine, and a non-2xx response makes the call throw instead of returning a value. Nullable
 * query parameters are left out of the URL when null. The two push methods take their project
 * value from ApiDefaults unless the caller passes one.
 */
package ru.valvario.invest.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.valvario.feedLib.NewsModel
import ru.valvario.feedLib.feed.model.NewsFeedModel
import ru.valvario.feedLib.news.model.bodypart.element.Stat
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.invest.network.model.response.AdvicesResponseData
import ru.valvario.invest.network.model.response.AllTermsResponseData
import ru.valvario.invest.network.model.response.ChangingLeadersResponseData
import ru.valvario.invest.network.model.response.CheckLinkResponse
import ru.valvario.invest.network.model.response.DailyGraphResponseData
import ru.valvario.invest.network.model.response.DailyTickersResponseData
import ru.valvario.invest.network.model.response.DividendsTickersResponseData
import ru.valvario.invest.network.model.response.EventsResponse
import ru.valvario.invest.network.model.response.ForecastIdeasResponseData
import ru.valvario.invest.network.model.response.IndexesResponseData
import ru.valvario.invest.network.model.response.MainAdvicesResponseData
import ru.valvario.invest.network.model.response.MainVideosResponseData
import ru.valvario.invest.network.model.response.NewsResponse
import ru.valvario.invest.network.model.response.StreamsResponse
import ru.valvario.invest.network.model.response.TermWithArticleInfoResponseData
import ru.valvario.invest.network.model.response.TickerInfoResponseData
import ru.valvario.invest.network.model.response.TickerSearchResponseData
import ru.valvario.invest.network.model.response.TickersByTypeResponseData
import ru.valvario.invest.network.model.response.VideoInfoResponseData
import ru.valvario.invest.network.model.response.VideosResponseData
import ru.valvario.invest.screens.pult.tickers.models.InterestingTickersResponse
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeResponseData
import ru.valvario.invest.screens.subscriptions.models.RubricOrTagResponse

interface IBaseApi {

    @GET("news/{id}")
    suspend fun getNews(
        @Path("id") id: String,
    ): NewsModel

    @GET("streams")
    suspend fun getStreams(): StreamsResponse

    @GET("forecast-ideas")
    suspend fun getForecastIdeas(): ForecastIdeasResponseData

    /**
     * The parameters are passed through as text, and a null one is left out of the query; no
     * paging arithmetic happens here.
     */
    @GET("news_feed")
    suspend fun getNewsFeed(
        @Query("stream") stream: String?,
        @Query("before") before: String?,
        @Query("after") after: String?,
    ): NewsFeedModel

    /**
     * A null offset omits the parameter entirely; otherwise it is sent as decimal text, e.g.
     * offset=20. getTagNews below behaves the same way.
     */
    @GET("rubric-news/{id}")
    suspend fun getRubricNews(
        @Path("id") rubricId: String,
        @Query("offset") offset: Int?
    ): NewsResponse

    @GET("tag-news/{id}")
    suspend fun getTagNews(
        @Path("id") tagId: String,
        @Query("offset") offset: Int?
    ): NewsResponse

    @GET("indexes")
    suspend fun getIndexes(): IndexesResponseData

    @GET("daily-tickers")
    suspend fun getDailyTickers(): DailyTickersResponseData

    /**
     * type is required and sent verbatim as changeType; this code does not check which values the
     * server accepts.
     */
    @GET("changing-leaders")
    suspend fun getChangingLeaders(@Query("changeType") type: String): ChangingLeadersResponseData

    @GET
    suspend fun getStat(@Url url: String): Stat

    /**
     * Both filters are optional strings sent as given; with both null the request carries no query
     * string at all.
     */
    @GET("personal_news_feed")
    suspend fun getMyNewsFeed(
        @Query("tags") tags: String?,
        @Query("rubrics") rubrics: String?,
    ): NewsFeedModel

    @GET("academy/advices")
    suspend fun getMainAdvices(): MainAdvicesResponseData

    @GET("academy/videos")
    suspend fun getMainVideos(): MainVideosResponseData

    /**
     * Each paging value is dropped when null, so getVideos(0, null) sends only offset=0;
     * getAdvices below follows the same rule.
     */
    @GET("academy/videos-all")
    suspend fun getVideos(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): VideosResponseData

    @GET("academy/advices-all")
    suspend fun getAdvices(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): AdvicesResponseData

    @GET("academy/terms-all")
    suspend fun getAllTerms(): AllTermsResponseData

    @GET("academy/terms-random")
    suspend fun getRandomTerm(): TermWithArticleInfoResponseData

    /**
     * Both arguments are required: type fills the path segment and sort is appended, so type a
     * with sort b requests tickers-catalog/a?sort=b.
     */
    @GET("tickers-catalog/{ticker-type}")
    suspend fun getTickersByType(
        @Path("ticker-type") type: String,
        @Query("sort") sort: String,
    ): TickersByTypeResponseData

    @GET("ticker/{id}")
    suspend fun getTicker(@Path("id") tickerId: Int): TickerInfoResponseData

    /**
     * Both placeholders come from the arguments, so ticker 5 with period p requests
     * ticker-graph/5/p; getTickerRange builds the same shape.
     */
    @GET("ticker-graph/{id}/{period}")
    suspend fun getTickerGraph(
        @Path("id") tickerId: Int,
        @Path("period") period: String,
    ): DailyGraphResponseData

    @GET("ticker-range/{id}/{period}")
    suspend fun getTickerRange(
        @Path("id") tickerId: Int,
        @Path("period") period: String,
    ): TickerRangeResponseData

    /**
     * The page URL travels as a query value and is URL-encoded, so its own & and = characters do
     * not split the outer query.
     */
    @GET("checklink")
    suspend fun getRbcProjectOnLink(
        @Query("url") url: String,
    ) : CheckLinkResponse

    @GET("academy/video/{id}")
    suspend fun getVideoInfo(@Path("id") id: String): VideoInfoResponseData

    /**
     * Only tickersIds is required, and each nullable parameter is dropped when null:
     * getTickersNews(ids, null, 10, null, null) sends only tickersIds and limit.
     */
    @GET("tickers-news")
    suspend fun getTickersNews(
        @Query("tickersIds") tickers: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("type") type: String?,
        @Query("limited") limited: Int?
    ): NewsFeedModel

    @GET("ticker-search")
    suspend fun getTickerSearch(
        @Query("search") search:String
    ) : TickerSearchResponseData

    @GET("tickers-for-dividends")
    suspend fun getDividendsTickers() : DividendsTickersResponseData

    @GET("tags")
    suspend fun getAllTags(): RubricOrTagResponse

    @GET("rubrics")
    suspend fun getAllRubrics():RubricOrTagResponse

    @GET("interesting-tickers")
    suspend fun getInterestingTickers(): InterestingTickersResponse

    @GET("interesting-topics")
    suspend fun getInterestingTopics(): RubricOrTagResponse

    /**
     * before and after are omitted when null. Callers that leave out project and limit send
     * ApiDefaults.project and 20 through the Kotlin default arguments.
     */
    @GET("push/events")
    suspend fun getEvents(
        @Query("token") token: String,
        @Query("before") before: String?,
        @Query("after") after: String?,
        @Query("project") project: String = ApiDefaults.project,
        @Query("limit") limit: Int = 20,
    ):EventsResponse

    /**
     * The reply is a bare JSON array, decoded straight into a list of Ticker with no wrapper
     * object.
     */
    @GET("get-updated-finance-data-of-tickers")
    suspend fun getUpdatedTickers(
        @Query("tickersIds") tickersIds: String
    ):List<Ticker>

    /**
     * Sends the five values as a form-encoded body. With no return type the response body is
     * discarded, though an error status still throws; platform defaults to android.
     */
    @POST("push/tokens")
    @FormUrlEncoded
    suspend fun subscibe(
        @Field("token") token: String,
        @Field("bundle_id") bundleId: String,
        @Field("tags") tags: String,
        @Field("project") project: String = ApiDefaults.project,
        @Field("platform") platform: String = "android" ,
    )
}

/*
 * Fetches ticker data from IBaseApi, with one suspending method per request. Twelve of the
 * thirteen methods wrap their call in withContext(Dispatchers.IO), so the network work leaves the
 * caller's dispatcher. Endpoints that return lists are unwrapped to their items list. The class
 * keeps no state beyond the injected API, so its methods can be called in any order and
 * concurrently.
 */
package ru.valvario.invest.data_services

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.network.model.response.DailyGraphResponseData
import ru.valvario.invest.network.model.response.DailyTickersResponseData
import ru.valvario.invest.network.model.response.ForecastResponseData
import ru.valvario.invest.network.model.response.SearchResponseData
import ru.valvario.invest.network.model.response.TickerInfoResponseData
import ru.valvario.invest.network.model.response.TickerResponseData
import ru.valvario.invest.screens.pult.tickers.models.InterestingTickerRespData
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeResponseData

/**
 * The API instance comes in through the injected constructor, and every method forwards to it
 * without caching or transforming the response.
 */
class TickerNetworkService @Inject constructor(
    private val newsApi: IBaseApi
) : ITickerNetworkService {

    override suspend fun getInterestingTickers(): List<InterestingTickerRespData> {
        return newsApi.getInterestingTickers().items
    }

    override suspend fun getDailyTickers(): DailyTickersResponseData {
        return withContext(Dispatchers.IO) {
            newsApi.getDailyTickers()
        }
    }

    override suspend fun getDailyFalls(): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            // The same getChangingLeaders endpoint serves both leader lists, and the literal
            // "fall" or "rise" selects which one is returned.
            newsApi.getChangingLeaders("fall").items
        }
    }

    override suspend fun getDailyRises(): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getChangingLeaders("rise").items
        }
    }

    override suspend fun getDividendsTickers(): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getDividendsTickers().items
        }
    }

    /**
     * The four typed getters share getTickersByType and differ only in the fixed category string.
     * The caller's sort choice is forwarded as sort.sortingType.
     */
    override suspend fun getCurrencyTickers(sort: TickerSortingType): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getTickersByType("currency", sort.sortingType).items
        }
    }

    override suspend fun getBondTickers(sort: TickerSortingType): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getTickersByType("bond", sort.sortingType).items
        }
    }

    override suspend fun getShareTickers(sort: TickerSortingType): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getTickersByType("share", sort.sortingType).items
        }
    }

    override suspend fun getGoodsTickers(sort: TickerSortingType): List<TickerResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getTickersByType("goods", sort.sortingType).items
        }
    }

    override suspend fun getForecastIdeas(): List<ForecastResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getForecastIdeas().items
        }
    }

    /**
     * Like getDailyTickers, getTickerGraph and getTickerRange, this returns the whole response
     * object rather than an items list.
     */
    override suspend fun getTickerInfo(tickerId: Int): TickerInfoResponseData {
        return withContext(Dispatchers.IO) {
            newsApi.getTicker(tickerId)
        }
    }

    /**
     * period is forwarded to the API unchanged, so any format checks happen outside this class.
     */
    override suspend fun getTickerGraph(tickerId: Int, period: String): DailyGraphResponseData {
        return withContext(Dispatchers.IO) {
            newsApi.getTickerGraph(tickerId, period)
        }
    }

    override suspend fun getTickerRange(tickerId: Int, period: String): TickerRangeResponseData {
        return withContext(Dispatchers.IO) {
            newsApi.getTickerRange(tickerId, period)
        }
    }

    /**
     * searchStr is sent as given, with no trimming or empty-string check at this layer.
     */
    override suspend fun getTickerSearch(searchStr: String): List<SearchResponseData> {
        return withContext(Dispatchers.IO) {
            newsApi.getTickerSearch(searchStr).items
        }
    }
}

/*
 * Declares suspending network fetches of market data: ticker lists by asset class, daily movers,
 * dividends, forecasts, search, and per-ticker info, graph and range.
 */
package ru.valvario.invest.data_services

import ru.valvario.invest.network.model.response.DailyGraphResponseData
import ru.valvario.invest.network.model.response.DailyTickersResponseData
import ru.valvario.invest.network.model.response.ForecastResponseData
import ru.valvario.invest.network.model.response.SearchResponseData
import ru.valvario.invest.network.model.response.TickerInfoResponseData
import ru.valvario.invest.network.model.response.TickerResponseData
import ru.valvario.invest.screens.pult.tickers.models.InterestingTickerRespData
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeResponseData

interface ITickerNetworkService {

	suspend fun getDailyTickers(): DailyTickersResponseData

	/**
	 * Share, bond, currency and goods lists take a TickerSortingType, while dividends, rises and
	 * falls take no sort argument.
	 */
	suspend fun getShareTickers(sort: TickerSortingType): List<TickerResponseData>

	suspend fun getBondTickers(sort: TickerSortingType): List<TickerResponseData>

	suspend fun getCurrencyTickers(sort: TickerSortingType): List<TickerResponseData>

	suspend fun getDividendsTickers(): List<TickerResponseData>

	suspend fun getDailyRises(): List<TickerResponseData>

	suspend fun getDailyFalls(): List<TickerResponseData>

	suspend fun getGoodsTickers(sort: TickerSortingType): List<TickerResponseData>

	suspend fun getForecastIdeas(): List<ForecastResponseData>

	suspend fun getInterestingTickers(): List<InterestingTickerRespData>

	/**
	 * Search takes a raw string and returns its own result model rather than TickerResponseData.
	 */
	suspend fun getTickerSearch(searchStr: String): List<SearchResponseData>

	suspend fun getTickerInfo(tickerId: Int): TickerInfoResponseData

	/**
	 * Graph and range take the same tickerId and period pair; period is a plain String, so its
	 * accepted values are set by the implementation.
	 */
	suspend fun getTickerGraph(tickerId: Int, period: String): DailyGraphResponseData

	suspend fun getTickerRange(tickerId: Int, period: String): TickerRangeResponseData

}

/*
 * Declares the ticker data contract. It has a suspending refresh call that reports only success or
 * failure, two Flow-returning reads of TickerModel lists that callers collect over time, and one
 * write of addition data. The rest are one-shot suspending queries whose outcome is wrapped in
 * this package's Result.
 */
package ru.valvario.invest.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.invest.data_services.TickerSortingType
import ru.valvario.invest.screens.pult.tickers.models.DailyTickersModel
import ru.valvario.invest.screens.pult.tickers.models.Forecast
import ru.valvario.invest.screens.pult.tickers.models.Ticker
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerGraphPoint
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeModel
import ru.valvario.invest.screens.pult.tickers.models.TickerSearch

interface ITickersRepository {
    /**
     * Returns Result<Unit>, so a caller learns only whether the call succeeded, not any ticker
     * data.
     */
    suspend fun fetchAllTickers(): Result<Unit>

    fun getAllTickers(): Flow<List<TickerModel>>
    /**
     * Unlike getAllTickers this is suspending as well as Flow-returning, so it must be called from
     * a coroutine before the flow exists; limit may be omitted.
     */
    suspend fun getFavoritesTickers(limit: Int? = null): Flow<List<TickerModel>>
    suspend fun insertOrUpdateAdditionData(tickerAdditionDataModels: List<TickerAdditionDataModel>)
    /**
     * The four category queries take a TickerSortingType, which callers can read from the
     * per-category sort stored by the preferences repository.
     */
    suspend fun getShareTickers(sort: TickerSortingType): Result<List<Ticker>>
    suspend fun getBondTickers(sort: TickerSortingType): Result<List<Ticker>>
    suspend fun getGoodsTickers(sort: TickerSortingType): Result<List<Ticker>>
    suspend fun getCurrencyTickers(sort: TickerSortingType): Result<List<Ticker>>
    suspend fun getDailyRises(): Result<List<Ticker>>
    suspend fun getDailyFalls(): Result<List<Ticker>>
    suspend fun getDailyTickers(): Result<DailyTickersModel>
    suspend fun getDividendsTickers(): Result<List<Ticker>>
    suspend fun getForecasts(): Result<List<Forecast>>
    suspend fun getTickerInfo(tickerId: Int): Result<TickerModel>
    suspend fun getTickerSearch(serachStr: String): Result<List<TickerSearch>>
    /**
     * Period is passed as a plain String, so its accepted values are not checked by the type
     * system here.
     */
    suspend fun getTickerRange(
        tickerId: Int,
        period: String,
    ): Result<TickerRangeModel>

    suspend fun getTickerGraph(
        tickerId: Int,
        period: String,
    ): Result<List<TickerGraphPoint>>
}

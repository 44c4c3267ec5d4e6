/*
 * Supplies ticker data by combining a network service with a local database service, and holds no
 * state beyond those two injected services. Each suspend call that reaches the network switches to
 * Dispatchers.IO, maps responses with the toModel/toEntity extensions, and wraps the outcome in
 * Result.Success or, for any caught Exception, Result.Error. Two calls write through to the
 * database: fetchAllTickers stores the fetched list, and getTickerInfo saves the fetched ticker
 * after merging it with locally stored addition data. The list and favorites reads return database
 * flows directly, so collectors see whatever those writes store.
 */
package ru.valvario.invest.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.data_services.ITickerDatabaseService
import ru.valvario.invest.data_services.ITickerNetworkService
import ru.valvario.invest.data_services.TickerSortingType
import ru.valvario.invest.screens.pult.tickers.mappers.toEntity
import ru.valvario.invest.screens.pult.tickers.mappers.toModel
import ru.valvario.invest.screens.pult.tickers.models.DailyTickersModel
import ru.valvario.invest.screens.pult.tickers.models.Forecast
import ru.valvario.invest.screens.pult.tickers.models.Ticker
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerGraphPoint
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeModel
import ru.valvario.invest.screens.pult.tickers.models.TickerSearch

class TickersRepository @Inject constructor(
    private val tickersNetworkService: ITickerNetworkService,
    private val tickersDatabaseService: ITickerDatabaseService
) : ITickersRepository {

    /**
     * Downloads the interesting tickers, converts them to entities and upserts them; a failure in
     * either the network call or the database write becomes Result.Error.
     */
    override suspend fun fetchAllTickers(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val tickers = tickersNetworkService.getInterestingTickers()
            val entities = tickers.map { it.toEntity() }
            tickersDatabaseService.insertOrUpdateTickers(entities)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Unlike the other suspend calls, this has no try/catch, so a database exception propagates to
     * the caller instead of becoming a Result.
     */
    override suspend fun insertOrUpdateAdditionData(tickerAdditionDataModels: List<TickerAdditionDataModel>) {
        withContext(Dispatchers.IO) {
            val entities = tickerAdditionDataModels.map { it.toEntity() }
            tickersDatabaseService.insertOrUpdateAdditionData(entities)
        }
    }

    /**
     * Not suspend and not moved to Dispatchers.IO: the database flow is returned unmapped, so its
     * threading is decided by that flow and its collector.
     */
    override fun getAllTickers(): Flow<List<TickerModel>> {
        return tickersDatabaseService.getTickersWithAdditionDataAsFlow()
    }

    /**
     * The limit is forwarded unchanged, including null.
     */
    override suspend fun getFavoritesTickers(limit: Int?): Flow<List<TickerModel>> {
        return tickersDatabaseService.getFavoritesTickersAsFlow(limit)
    }

    /**
     * The response title and description are copied as they are, and only the items are mapped to
     * models.
     */
    override suspend fun getDailyTickers(): Result<DailyTickersModel> = withContext(Dispatchers.IO) {
        try {
            val dailyTickers = tickersNetworkService.getDailyTickers()
            val models = dailyTickers.items.map { it.toModel() }
            Result.Success(DailyTickersModel(dailyTickers.title, dailyTickers.description, models))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getTickerInfo(tickerId: Int): Result<TickerModel> = withContext(Dispatchers.IO) {
        try {
            // The stored addition data is read before the network call so the returned model
            // combines local addition data with fresh server fields.
            val tickerAdditionDataModel = tickersDatabaseService.getTickerAdditionData(tickerId)
            val model = tickersNetworkService.getTickerInfo(tickerId)
            val additionDataModel = model.toModel(tickerAdditionDataModel)
            // Writes the fetched ticker back so database flows such as getAllTickers pick up the
            // new values; if this write throws, Result.Error is returned even though the fetch
            // succeeded.
            tickersDatabaseService.insertOrUpdateTickers(
                listOf(
                    model.toEntity()
                )
            )
            Result.Success(additionDataModel)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getTickerRange(tickerId: Int, period: String): Result<TickerRangeModel> =
        withContext(Dispatchers.IO) {
            try {
                val range = tickersNetworkService.getTickerRange(tickerId, period)
                // The requested period is echoed into the model so callers can tell which period a
                // range belongs to.
                Result.Success(TickerRangeModel(range.lowValue, range.highValue, period))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getTickerGraph(tickerId: Int, period: String): Result<List<TickerGraphPoint>> =
        withContext(Dispatchers.IO) {
            try {
                val points = tickersNetworkService.getTickerGraph(tickerId, period)
                // Each raw point is indexed by position: element 0 goes through toLong, which
                // drops any fraction (5.9 becomes 5), and element 1 is passed as is. A point with
                // fewer than two elements throws, and the whole call returns Result.Error.
                Result.Success(points.points.map { TickerGraphPoint(it[0].toLong(), it[1]) })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Same pattern as the other list calls: fetch, map each item with toModel, and turn any
     * exception into Result.Error.
     */
    override suspend fun getDailyFalls(): Result<List<Ticker>> = withContext(Dispatchers.IO) {
        try {
            val tickers = tickersNetworkService.getDailyFalls()
            Result.Success(tickers.map { it.toModel() })
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getDailyRises(): Result<List<Ticker>> = withContext(Dispatchers.IO) {
        try {
            val tickers = tickersNetworkService.getDailyRises()
            Result.Success(tickers.map { it.toModel() })
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getDividendsTickers(): Result<List<Ticker>> = withContext(Dispatchers.IO) {
        try {
            val tickers = tickersNetworkService.getDividendsTickers()
            Result.Success(tickers.map {it.toModel()})
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The sort type is passed straight to the network service, and the repository does not reorder
     * the mapped list; the bond, share and goods calls below follow the same rule.
     */
    override suspend fun getCurrencyTickers(sort: TickerSortingType): Result<List<Ticker>> =
        withContext(Dispatchers.IO) {
            try {
                val tickers = tickersNetworkService.getCurrencyTickers(sort)
                Result.Success(tickers.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getBondTickers(sort: TickerSortingType): Result<List<Ticker>> =
        withContext(Dispatchers.IO) {
            try {
                val tickers = tickersNetworkService.getBondTickers(sort)
                Result.Success(tickers.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getShareTickers(sort: TickerSortingType): Result<List<Ticker>> =
        withContext(Dispatchers.IO) {
            try {
                val tickers = tickersNetworkService.getShareTickers(sort)
                Result.Success(tickers.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getGoodsTickers(sort: TickerSortingType): Result<List<Ticker>> =
        withContext(Dispatchers.IO) {
            try {
                val tickers = tickersNetworkService.getGoodsTickers(sort)
                Result.Success(tickers.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Forecast ideas from the network are mapped one to one into Forecast models.
     */
    override suspend fun getForecasts(): Result<List<Forecast>> =
        withContext(Dispatchers.IO) {
            try {
                val forecast = tickersNetworkService.getForecastIdeas()
                Result.Success(forecast.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * The search string is sent unchanged, with no trimming or emptiness check, so an empty string
     * still triggers a network request.
     */
    override suspend fun getTickerSearch(serachStr: String): Result<List<TickerSearch>> =
        withContext(Dispatchers.IO) {
            try {
                val tickers = tickersNetworkService.getTickerSearch(serachStr)
                Result.Success(tickers.map { it.toModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

}

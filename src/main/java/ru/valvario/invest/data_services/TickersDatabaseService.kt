/*
 * Wraps the ticker and addition-data DAOs behind ITickerDatabaseService and turns stored rows into
 * screen models with toModel. The flow methods re-map each list the DAO emits, so observers get a
 * fresh model list on every emission. The pinned list is filtered and sorted in memory from the
 * full joined flow, while favorites rely on dedicated DAO queries.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.valvario.invest.database.dao.TickerAdditionDataDao
import ru.valvario.invest.database.dao.TickersDao
import ru.valvario.invest.database.entity.TickerAdditionDataEntity
import ru.valvario.invest.database.entity.TickerEntity
import ru.valvario.invest.database.entity.TickerWithAdditions
import ru.valvario.invest.screens.pult.tickers.mappers.toModel
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerModel

class TickersDatabaseService(
	private val tickersDao: TickersDao,
	private val tickerAdditionDataDao: TickerAdditionDataDao
) : ITickerDatabaseService {

	override fun getTickerById(tickerId: Int): TickerWithAdditions? {
		return tickersDao.getTickerById(tickerId)
	}


	override suspend fun insertOrUpdateTickers(tickersEntity: List<TickerEntity>) {
		tickersDao.insertOrUpdate(tickersEntity)
	}

	override suspend fun insertOrUpdateAdditionData(additionDataEntities: List<TickerAdditionDataEntity>) {
		tickerAdditionDataDao.insertOrUpdate(additionDataEntities)
	}

	override fun getTickersWithAdditionDataAsFlow(): Flow<List<TickerModel>> {
		return tickersDao.getTickersWithAdditionDataAsFlow().map { tickersWithAdditions ->
			tickersWithAdditions.map { tickerWithAdditions ->
				tickerWithAdditions.toModel()
			}
		}
	}

	override fun getTickerAdditionData(tickerId: Int): TickerAdditionDataModel {
		val additionDataEntity = tickerAdditionDataDao.getAdditionDataByTickerId(tickerId)
		// A missing addition row yields a model built from the ticker id alone, so callers always
		// get a non-null value.
		val additionData = if (additionDataEntity == null) {
			TickerAdditionDataModel(tickerId)
		}
		else additionDataEntity.toModel()

		return additionData
	}

	override suspend fun getTickerSubscriptions(): List<TickerAdditionDataModel> {
		val subscribedTickersEntities = tickerAdditionDataDao.getSubscribedTickers()


		// Only the rows the DAO returns as subscribed are mapped, and an empty result gives an
		// empty list.
		return subscribedTickersEntities.map { entity ->
			entity.toModel()
		}

	}

	override fun getPinnedTickersAsFlow(): Flow<List<TickerModel>> {
		// Pinned tickers only, most recently added first
		val tickerWithAdditionsFlow = tickersDao.getTickersWithAdditionDataAsFlow().map { filteredTickers ->
			filteredTickers
				.filter { it.tickerAdditionDataEntity?.isPinned == true }
				.sortedByDescending {
					// A null timestamp counts as smaller than any value, so in descending order
					// such tickers go last.
					val time = it.tickerAdditionDataEntity?.addedTimestamp
					time
				}

		}

		return tickerWithAdditionsFlow.map { filteredTickers ->
			filteredTickers.map { tickerWithAdditions ->
				tickerWithAdditions.toModel()
			}
		}
	}

	override fun getFavoritesTickersAsFlow(limit: Int?): Flow<List<TickerModel>> {
		// Only a null limit picks the unbounded query, so a limit of zero still goes to the
		// limited query.
		val tickerWithAdditionsFlow = if (limit != null) {
			tickersDao.getFavoriteTickersWithLimit(limit)
		} else {
			tickersDao.getFavoriteTickers()
		}

		return tickerWithAdditionsFlow.map { filteredTickers ->
			filteredTickers.map { tickerWithAdditions ->
				tickerWithAdditions.toModel()
			}
		}
	}


}

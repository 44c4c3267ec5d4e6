/*
 * Declares local ticker storage: batch upserts of tickers and their addition data, Flow queries
 * mapped to screen models, and direct lookups by id.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.database.entity.TickerAdditionDataEntity
import ru.valvario.invest.database.entity.TickerEntity
import ru.valvario.invest.database.entity.TickerWithAdditions
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerModel

interface ITickerDatabaseService {

	suspend fun insertOrUpdateTickers(tickersEntity: List<TickerEntity>)

	suspend fun insertOrUpdateAdditionData(additionDataEntities: List<TickerAdditionDataEntity>)

	fun getFavoritesTickersAsFlow(limit: Int?): Flow<List<TickerModel>>

	fun getPinnedTickersAsFlow(): Flow<List<TickerModel>>

	fun getTickersWithAdditionDataAsFlow(): Flow<List<TickerModel>>

	suspend fun getTickerSubscriptions(): List<TickerAdditionDataModel>

	/**
	 * This and getTickerById are plain functions, not suspending, so they run on the calling
	 * thread.
	 */
	fun getTickerAdditionData(tickerId: Int): TickerAdditionDataModel

	/**
	 * Returns the joined database type rather than a screen model, and may return null.
	 */
	fun getTickerById(tickerId: Int): TickerWithAdditions?

}

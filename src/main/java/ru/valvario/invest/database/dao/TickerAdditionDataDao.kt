/*
 * Keeps user-specific data for each ticker, keyed by tickerId, and gets insertOrUpdate from
 * BaseDao. Both queries run synchronously on the caller's thread.
 */
package ru.valvario.invest.database.dao

import androidx.room.Dao
import androidx.room.Query

import ru.valvario.invest.database.entity.TickerAdditionDataEntity

@Dao
abstract class TickerAdditionDataDao : BaseDao<TickerAdditionDataEntity>() {

    /**
     * Returns null when the ticker has no addition row yet.
     */
    @Query("SELECT * FROM TickerAdditionDataEntity WHERE tickerId = :tickerId")
    abstract fun getAdditionDataByTickerId(tickerId: Int): TickerAdditionDataEntity?
    @Query("SELECT * FROM TickerAdditionDataEntity WHERE isUserSubscribed = 1")
    abstract fun getSubscribedTickers(): List<TickerAdditionDataEntity>

}

/*
 * Stores ticker rows and reads them joined with their addition data as TickerWithAdditions. Room
 * fills the relation with a second query, so each read is a @Transaction to keep both results
 * consistent. List reads are Flows that re-emit when the tables they read change.
 */
package ru.valvario.invest.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.database.entity.TickerEntity
import ru.valvario.invest.database.entity.TickerWithAdditions

@Dao
abstract class TickersDao : BaseDao<TickerEntity>() {

    companion object {
        /**
         * The WHERE on a column of a makes the LEFT JOIN act as an inner join, so tickers without
         * an addition row are left out. Pinned tickers come first, then the most recently added.
         */
        const val FAVORITES_QUERY = """
            SELECT * FROM TickerEntity t
            LEFT JOIN TickerAdditionDataEntity a ON t.emitbaseId = a.tickerId
            WHERE a.isUserSubscribed = 1
            ORDER BY a.isPinned DESC, a.addedTimestamp DESC 
        """
    }

    @Transaction
    @Query("SELECT * FROM TickerEntity")
    abstract fun getTickersWithAdditionDataAsFlow(): Flow<List<TickerWithAdditions>>

    @Transaction
    @Query(FAVORITES_QUERY)
    abstract fun getFavoriteTickers(): Flow<List<TickerWithAdditions>>

    /**
     * Adds LIMIT to the shared query; for example, limit 3 gives the first three favorites in the
     * same order.
     */
    @Transaction
    @Query("$FAVORITES_QUERY LIMIT :limit")
    abstract fun getFavoriteTickersWithLimit(limit: Int): Flow<List<TickerWithAdditions>>

    @Transaction
    @Query("SELECT * FROM TickerEntity t WHERE t.emitbaseId = :tickerId")
    abstract fun getTickerById(tickerId: Int): TickerWithAdditions?
}

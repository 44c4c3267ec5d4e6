/*
 * Declares the Room database with three tables (tickers, per-ticker addition data and user
 * subscriptions) and gives out one DAO for each table. Room generates the implementation, so
 * callers get DAOs only from a Room-built instance.
 */
package ru.valvario.invest.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.valvario.invest.database.dao.SubscriptionsDao
import ru.valvario.invest.database.dao.TickerAdditionDataDao
import ru.valvario.invest.database.dao.TickersDao
import ru.valvario.invest.database.entity.TickerAdditionDataEntity
import ru.valvario.invest.database.entity.TickerEntity
import ru.valvario.invest.database.entity.TickerTypeConverter
import ru.valvario.invest.database.entity.UserSubscriptionEntity

/**
 * Changing an entity's columns means raising version, since Room checks the stored schema against
 * this number.
 */
@Database(entities = [TickerEntity::class, TickerAdditionDataEntity::class, UserSubscriptionEntity::class], version = 2)
@TypeConverters(TickerTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getTickersDao(): TickersDao
    abstract fun getTickerAdditionDataDao(): TickerAdditionDataDao
    abstract fun getSubscriptionsDao(): SubscriptionsDao
}

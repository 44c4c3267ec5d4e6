/*
 * Room migration from schema version 1 to 2, adding two tables: one row per ticker keyed by
 * emitbaseId, and one row of per-ticker user flags keyed by tickerId. AppModule registers it on
 * the database builder, so Room runs migrate once when it opens a database still at version 1.
 */
package ru.valvario.invest.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2 = object : Migration(1, 2) {
    // Room checks the schema after this runs, so each column's name, type and NOT NULL flag must
    // match the entity definitions at version 2, or opening the database fails.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both statements use IF NOT EXISTS, so a table that is already there is kept rather than
        // failing the migration. In the ticker table only country and stock are nullable. The flag
        // columns of the second table are INTEGER, the way SQLite and Room store booleans.
        with(database) {
            // Тикеры
            execSQL(
                "CREATE TABLE IF NOT EXISTS TickerEntity " +
                        "(`emitbaseId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`shortName` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`typeName` TEXT NOT NULL, " +
                        "`price` REAL NOT NULL, " +
                        "`change` REAL NOT NULL, " +
                        "`frontUrl` TEXT NOT NULL, " +
                        "`currency` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL, " +
                        "`utcTimestamp` INTEGER NOT NULL, " +
                        "`mskTimestamp` INTEGER NOT NULL, " +
                        "`logoLink` TEXT NOT NULL, " +
                        "`openValue` REAL NOT NULL, " +
                        "`closeValue` REAL NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`country` TEXT, " +
                        "`stock` TEXT, " +
                        "PRIMARY KEY(`emitbaseId`)" +
                        ")"
            )

            // Дополнительная информация для тикеров
            execSQL(
                "CREATE TABLE IF NOT EXISTS TickerAdditionDataEntity " +
                        "(`tickerId` INTEGER NOT NULL, " +
                        "`isUserSubscribed` INTEGER NOT NULL, " +
                        "`isPinned` INTEGER NOT NULL, " +
                        "`addedTimestamp` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`tickerId`)" +
                        ")"
            )
        }
    }
}

/*
 * Read model that pairs a ticker with its addition row: Room matches emitbaseId to tickerId and
 * leaves the field null when there is no matching row.
 */
package ru.valvario.invest.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TickerWithAdditions(
    @Embedded
    val tickerEntity: TickerEntity,

    @Relation(parentColumn = "emitbaseId", entityColumn = "tickerId")
    val tickerAdditionDataEntity: TickerAdditionDataEntity? = null,
)

/*
 * One stored ticker quote, keyed by emitbaseId, which addition rows refer to through tickerId.
 * Room needs TickerTypeConverter to store type. Country and stock are the only nullable columns,
 * so every other field must have a value on insert.
 */
package ru.valvario.invest.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.valvario.invest.network.model.response.TickerType

@Entity
data class TickerEntity(
    @PrimaryKey val emitbaseId: Int,
    val name: String,
    val shortName: String,
    val type: TickerType,
    val typeName: String,
    val price: Double,
    val change: Double,
    val frontUrl: String,
    val currency: String,
    val timestamp: Long,
    val utcTimestamp: Long,
    val mskTimestamp: Long,
    val logoLink: String,
    val openValue: Double,
    val closeValue: Double,
    val description: String,
    val country: String?,
    val stock: String?
)

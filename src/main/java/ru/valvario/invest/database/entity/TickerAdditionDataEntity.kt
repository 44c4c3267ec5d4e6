/*
 * One row of per-user state for a ticker, keyed by the ticker's emitbaseId: whether it is
 * subscribed or pinned and when it was added, which set the order of favorites.
 */
package ru.valvario.invest.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TickerAdditionDataEntity(
    @PrimaryKey val tickerId: Int,
    val isUserSubscribed: Boolean,
    val isPinned: Boolean,
    val addedTimestamp: Long
)

/*
 * Room entity for one subscription row, keyed by its string id; only description may be null.
 */
package ru.valvario.invest.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserSubscriptionEntity (
    @PrimaryKey val id: String,
    val frontUrl: String,
    val title: String,
    val nick: String,
    val type: String,
    val description: String?,
    val isUserSubscribe: Boolean
)

package ru.valvario.invest.database.entity

/**
 * Only description may be null; every other field must always be present.
 */
data class UserSubscriptionEntity (
    val id: String,
    val frontUrl: String,
    val title: String,
    val nick: String,
    val type: String,
    val description: String?,
    val isUserSubscribe: Boolean
)

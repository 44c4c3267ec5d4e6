package ru.valvario.invest.screens.subscriptions.models

/**
 * Data model representing a user's subscription to a rubric or tag.
 */
data class UserSubscriptionModel(
    val id: String,
    val frontUrl: String,
    val title: String,
    val nick: String,
    val description: String? = null,
    val type: SubscriptionType,
    val isUserSubscribe: Boolean
)

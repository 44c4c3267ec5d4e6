package ru.valvario.invest.screens.subscriptions.models

/**
 * Data model for a subscription item, used for UI display.
 */
data class SubscriptionViewData(
    val id: String,
    val name: String,
    val type: SubscriptionType,
    var isSubscribed: Boolean,
    var nick: String,
    var frontUrl: String
)

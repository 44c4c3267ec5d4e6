/*
 * Footer row of view type 4 with urgency, importance, subscription and anons flags, plus
 * subscription prices and currency held as strings.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

data class FooterViewData(
    override val itemId: String,
    val isUrgent: Boolean,
    val isImportant: Boolean,
    val isUserSubscribedOrTrial: Boolean,
    val hasNewslineAnons: Boolean,
    val priceSubscriptionPerDay: String,
    val priceSubscriptionPerMonth: String,
    val priceCurrency: String
) : FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.FOOTER_SECTION.type
}

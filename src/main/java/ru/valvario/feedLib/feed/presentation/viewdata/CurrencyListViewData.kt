/*
 * Feed row for the currency list section, always view type 0.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

data class CurrencyListViewData(override val itemId: String) : FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.CURRENCY_LIST_SECTION.type
}

/*
 * Wraps one ticker's view data as a list row of the content type.
 */
package ru.valvario.invest.screens.pult.tickers

data class TickerContentItem(
    val data: TickerViewData
) : ITickerItem {

    override val viewType: Int
        get() = TickerViewType.CONTENT_ITEM.type

}

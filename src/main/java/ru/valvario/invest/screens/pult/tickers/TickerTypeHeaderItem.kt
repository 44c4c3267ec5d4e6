/*
 * A header row that carries a text label and uses the plain header view type.
 */
package ru.valvario.invest.screens.pult.tickers

data class TickerTypeHeaderItem(
    val data: String,
) : ITickerItem {
    override val viewType: Int
        get() = TickerViewType.HEADER_ITEM.type
}

/*
 * A list row with no data that reports the empty-list view type.
 */
package ru.valvario.invest.screens.pult.tickers

class TickerEmptyListItem : ITickerItem {

    override val viewType: Int
        get() = TickerViewType.EMPTY_LIST_ITEM.type

}

/*
 * Maps each kind of row to the integer view type that the adapter and the divider decoration
 * compare.
 */
package ru.valvario.invest.screens.pult.tickers

enum class TickerViewType(val type: Int) {
    EMPTY_LIST_ITEM(0),
    CONTENT_ITEM(1),
    SKELETON_ITEM(2),
    HEADER_ITEM(3),
    HEADER_ITEM_WITH_SORTING(4)
}

/*
 * The four things a short ticker list can be told to show: given tickers, a number of skeleton
 * placeholders, an empty state, or an error.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.TickerViewData

sealed class ShortTickersListAction {

    data class ShowTickers(val data: List<TickerViewData>) : ShortTickersListAction()
    data class ShowSkeletons(val count: Int) : ShortTickersListAction()
    object ShowEmpty : ShortTickersListAction()
    object ShowError : ShortTickersListAction()
}

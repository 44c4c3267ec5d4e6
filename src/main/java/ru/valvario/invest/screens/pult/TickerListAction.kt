/*
 * The four things the ticker list can be told to show: given tickers, a number of skeleton
 * placeholders, an empty state, or an error.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.TickerViewData

sealed class TickerListAction {

    data class ShowTickers(val data: List<TickerViewData>) : TickerListAction()
    data class ShowSkeletons(val count: Int) : TickerListAction()
    object ShowEmpty : TickerListAction()
    object ShowError : TickerListAction()
}

/*
 * Ticker list states: empty, or a list of ticker rows to show.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.TickerViewData

sealed class TickersAction {
    object ShowEmpty : TickersAction()
    data class ShowTickers(val data: List<TickerViewData>) : TickersAction()
}

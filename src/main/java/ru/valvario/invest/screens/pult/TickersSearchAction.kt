/*
 * Ticker search states: a number of skeleton placeholders, a list of found tickers, or an empty
 * result.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.TickerSearchViewData

sealed class TickersSearchAction {
    data class ShowSkeletons(val count: Int) : TickersSearchAction()
    data class ShowResult(val data: List<TickerSearchViewData>) : TickersSearchAction()
    object ShowEmpty : TickersSearchAction()
}

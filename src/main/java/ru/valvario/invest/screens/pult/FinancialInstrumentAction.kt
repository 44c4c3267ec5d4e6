/*
 * The states the instrument list screen can be told to show: tickers, a given number of
 * placeholder rows, empty, or error.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.TickerViewData

sealed class FinancialInstrumentAction {
    data class ShowTickers(val data: List<TickerViewData>) : FinancialInstrumentAction()
    data class ShowSkeletons(val count: Int) : FinancialInstrumentAction()
    object ShowEmpty : FinancialInstrumentAction()
    object ShowError : FinancialInstrumentAction()
}

/*
 * The three states the forecast list can be told to show: loaded tickers, a count of skeleton
 * placeholders, or an error.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.ForecastViewData

sealed class ForecastListAction {
    data class ShowTickers(val data: List<ForecastViewData>) : ForecastListAction()
    data class ShowSkeletons(val count: Int) : ForecastListAction()
    object ShowError : ForecastListAction()
}

/*
 * Sealed set of states for a forecasts list: loaded forecast data, an error, or a given number of
 * skeleton placeholders.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.tickers.ForecastViewData

sealed class ForecastsListAction {
    data class ShoForecasts(
        val data: List<ForecastViewData>
    ) : ForecastsListAction()

    object ShowError : ForecastsListAction()

    data class ShowSkeletons(
        val count: Int
    ) : ForecastsListAction()
}

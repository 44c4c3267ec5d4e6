/*
 * Wraps one ForecastViewData as a row of the content type.
 */
package ru.valvario.invest.screens.pult.tickers

data class ForecastContentItem(
    val data: ForecastViewData
) : IForecastItem {
    override fun getViewType(): Int = ForecastViewType.CONTENT_ITEM.type
}

/*
 * Feed item pairing a Ticker with its Forecast for one news id.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Forecast
import ru.valvario.feedLib.news.model.bodypart.element.Ticker

data class ForecastBlock(
    override val newsId: String,
    val ticker: Ticker,
    val forecast: Forecast
) : NewsViewType {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    override val viewType: Int
        get() = NewsViewTypes.FORECAST_BLOCK.type
}

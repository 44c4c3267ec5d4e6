/*
 * Pairs a news item's id with a nullable ticker list under the tickers-block view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Ticker

data class TickersBlock(
    override val newsId: String,

    val tickers: List<Ticker>?
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.TICKERS_BLOCK.type
    }
}

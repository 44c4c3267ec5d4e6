/*
 * Combines the title-block fields with a nullable ticker list and reports its own view type,
 * distinct from TITLE_BLOCK.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Ticker

data class TitleWithTickersBlock(
    override val newsId: String,

    val title: String,

    val subtitle: String?,

    val anons: String?,

    val tickers: List<Ticker>?
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.TITLE_WITH_TICKERS_BLOCK.type
    }
}

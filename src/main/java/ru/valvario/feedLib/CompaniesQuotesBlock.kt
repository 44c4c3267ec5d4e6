/*
 * Pairs a news id with a nullable list of Ticker values, reporting the COMPANIES_QUOTES_BLOCK view
 * type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Ticker

data class CompaniesQuotesBlock(override val newsId: String, val tickers: List<Ticker>?) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.COMPANIES_QUOTES_BLOCK.type
}

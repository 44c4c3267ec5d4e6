/*
 * Bundles a type key and its display name with the ticker rows of that type.
 */
package ru.valvario.invest.screens.pult.tickers

data class TickerSearchViewData(
    val type: String,
    val typeName: String,
    val tickers: List<TickerViewData>,
)

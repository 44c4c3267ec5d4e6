/*
 * Groups a list of Ticker entries under one type and display name.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class TickerSearch(
        val type: String,
        val typeName: String,
        val tickers: List<Ticker>
)

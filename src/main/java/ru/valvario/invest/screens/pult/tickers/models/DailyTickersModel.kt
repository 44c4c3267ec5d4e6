/*
 * Holds a titled, described group of tickers as one immutable value.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class DailyTickersModel(
    val title: String,
    val description: String,
    val tickers: List<Ticker>
)

/*
 * Pairs a Long timestamp with a Double value as one graph point.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class TickerGraphPoint(
    val timestamp: Long,
    val value: Double
)

/*
 * Pairs a low and high value with a period label that can be reassigned.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class TickerRangeModel(
        val lowValue: Double,
        val highValue: Double,
        var period: String
)

/*
 * Analyst forecast record whose ticker is nullable, so a forecast can exist without an attached
 * Ticker.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class Forecast(
    val expirationDate: Long,
    val frontUrl: String,
    val sharePrice: Double,
    val potential: Double,
    val analytic: String,
    val reliability: Int,
    val id: String,
    val toNews: Boolean,
    val reliabilityDescribeUrl: String,
    val ticker: Ticker?
)

/*
 * Data for one forecast card. A null tickerViewData leaves the ticker fields blank, and toNews
 * decides whether a tap on the card reaches the listener.
 */
package ru.valvario.invest.screens.pult.tickers

data class ForecastViewData (
    val id: String,
    val expirationDate: String,
    val price: Double?,
    val potentialPrice: Double,
    val potential: Double,
    val potentialStr: String,
    val reliability: Float,
    val analytic: String,
    val toNews: Boolean,
    val reliabilityDescribeUrl: String,
    val tickerViewData: TickerViewData?
)

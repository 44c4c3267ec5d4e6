/*
 * Display fields for one ticker; id is the key DiffUtil uses to match content rows across updates.
 */
package ru.valvario.invest.screens.pult.tickers

data class TickerViewData(
    val id: Int,
    val logoLink: String?,
    val companyName: String,
    val companyShortName: String,
    val currencyCode: String,
    val price: Double,
    val change: Double,
)

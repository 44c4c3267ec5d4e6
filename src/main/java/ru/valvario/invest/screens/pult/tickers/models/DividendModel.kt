/*
 * Flat dividend record keeping the ticker id and currency beside each payment.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class DividendModel(
    val tickerId: Int,
    val amount: Double,
    val paid: Boolean,
    val date: Long,
    val yield: Double,
    val currency: String
)

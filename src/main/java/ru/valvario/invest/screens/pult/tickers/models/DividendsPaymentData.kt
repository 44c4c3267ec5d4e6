/*
 * Gson builds one dividend payment from JSON: the key dividends_yield fills yield, and date is
 * parsed into java.util.Date.
 */
package ru.valvario.invest.screens.pult.tickers.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DividendsPaymentData(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("paid")
    val paid: Boolean,
    @SerializedName("date")
    val date: Date,
    @SerializedName("dividends_yield")
    val yield: Double,
)

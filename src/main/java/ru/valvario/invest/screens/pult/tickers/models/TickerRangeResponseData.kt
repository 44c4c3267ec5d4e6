/*
 * Gson fills both fields from the lowercase JSON keys lowvalue and highvalue, without a period.
 */
package ru.valvario.invest.screens.pult.tickers.models

import com.google.gson.annotations.SerializedName

data class TickerRangeResponseData(
        @SerializedName("lowvalue")
        val lowValue: Double,
        @SerializedName("highvalue")
        val highValue: Double
)

/*
 * Carries a set of tickers, each parsed as TickerResponseData, with a title and a description.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null in Kotlin.
 */
data class DailyTickersResponseData(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("items") val items: List<TickerResponseData>
)

/*
 * Holds the list of tickers that Gson reads from a JSON "items" array.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class TickersByTypeResponseData(
    @SerializedName("items")
    val items: List<TickerResponseData>
)

/*
 * Wraps a list of tickers, each a TickerResponseData, under the JSON key items.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class DividendsTickersResponseData(
        @SerializedName("items") val items: List<TickerResponseData>
)

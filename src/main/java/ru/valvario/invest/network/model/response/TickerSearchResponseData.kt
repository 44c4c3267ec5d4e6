/*
 * Wraps the items list of a ticker search JSON response.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class TickerSearchResponseData(
    @SerializedName("items") val items: List<SearchResponseData>
)

/*
 * Gson model of one group of search results: a type, its display name and its items.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class SearchResponseData(
    @SerializedName("type") val type: String,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("items") val items: List<TickerResponseData>
)

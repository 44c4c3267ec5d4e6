/*
 * Gson wrapper for a JSON object whose items array lists StreamItem entries.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class StreamsResponse(
    @SerializedName("items") val items: List<StreamItem>
)

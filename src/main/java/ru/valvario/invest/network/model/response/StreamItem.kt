/*
 * Gson model of one stream entry, holding an id and a title.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class StreamItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)

/*
 * Wraps a JSON "items" list of videos together with a moreExists flag from the same response.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class VideosResponseData(
    @SerializedName("items")
    val items: List<VideoResponseData>,
    @SerializedName("moreExists")
    val moreExists: Boolean
)

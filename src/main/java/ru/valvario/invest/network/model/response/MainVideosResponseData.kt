/*
 * Wraps the "items" array of a response as a list of video entries.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class MainVideosResponseData (
        @SerializedName("items")
        val items : List<VideoResponseData>
)

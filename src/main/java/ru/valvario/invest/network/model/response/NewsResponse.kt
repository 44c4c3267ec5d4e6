/*
 * Maps a response's "items" array directly onto the feed library's Item type.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName
import ru.valvario.feedLib.feed.model.Item

data class NewsResponse(
        @SerializedName("items")
        val items: List<Item>
)

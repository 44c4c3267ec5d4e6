package ru.valvario.feedLib.feed.model

import com.google.gson.annotations.SerializedName

/**
 * A page of a news feed.
 */
data class NewsFeedModel(
    @SerializedName("items") val items: List<Item>
)

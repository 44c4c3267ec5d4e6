/*
 * Describes a tag that Gson reads from its annotated JSON keys.
 */
package ru.valvario.feedLib.news.model.bodypart.element

import com.google.gson.annotations.SerializedName

/**
 * isSubscribed has no SerializedName and can be changed after parsing.
 */
data class Tag(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("nick") val nick: String,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("type") val type: String,
    var isSubscribed: Boolean = false
)

package ru.valvario.invest.screens.subscriptions.models

import com.google.gson.annotations.SerializedName

/**
 * Data model for a single rubric/tag item.
 */
data class RubricOrTagResponseData(
    @SerializedName("id")
    val id: String,
    @SerializedName("fronturl")
    val fronturl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("type")
    val type: String?, // "tag" or "rubric"
    @SerializedName("description")
    val description: String?
)

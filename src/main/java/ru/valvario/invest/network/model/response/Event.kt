/*
 * Describes one feed event as read from JSON, with @SerializedName binding snake_case keys such as
 * image_url to camelCase properties.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The type field is an EventType, so its JSON string must match one of that enum's constant names.
 */
data class Event (

    val id: String,
    val type: EventType,
    val timestamp: Long,
    val title: String,
    val body: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("emitbase_id")
    val emitbaseId: Long,

    @SerializedName("news_id")
    val newsId: String,

    @SerializedName("show_in_browser")
    val showInBrowser: Boolean,

    @SerializedName("fronturl")
    val frontUrl: String,

    val project: String,

    @SerializedName("section_url")
    val sectionUrl: String

)

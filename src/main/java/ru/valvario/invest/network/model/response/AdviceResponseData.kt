/*
 * Describes one advice item as Gson reads it from a JSON response: each SerializedName annotation
 * binds a JSON key to a property, so snake_case keys such as title_highlight land in camel-case
 * properties.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only photoUrl is declared nullable, so callers must null-check it while reading the other
 * nineteen properties directly; timestamp and modified are kept as Int.
 */
data class AdviceResponseData(
    @SerializedName("id") val id: String,
    @SerializedName("timestamp") val timestamp: Int,
    @SerializedName("modified") val modified: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("project") val project: String,
    @SerializedName("title_highlight") val titleHighlight: Boolean,
    @SerializedName("show_in_browser") val showInBrowser: Boolean,
    @SerializedName("do_not_announce") val doNotAnnounce: Boolean,
    @SerializedName("has_video") val hasVideo: Boolean,
    @SerializedName("has_photo") val hasPhoto: Boolean,
    @SerializedName("category") val category: String,
    @SerializedName("category_url") val categoryUrl: String,
    @SerializedName("category_nick") val categoryNick: String,
    @SerializedName("anons") val anons: String,
    @SerializedName("short_url") val shortUrl: String,
    @SerializedName("short_id") val shortId: String,
    @SerializedName("stat_url") val statUrl: String,
    @SerializedName("photo_url") val photoUrl: String?
)

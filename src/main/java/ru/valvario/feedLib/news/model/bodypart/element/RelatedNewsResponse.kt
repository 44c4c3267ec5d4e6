/*
 * Describes a related news item that Gson reads from the JSON keys named in its SerializedName
 * annotations.
 */
package ru.valvario.feedLib.news.model.bodypart.element

import com.google.gson.annotations.SerializedName

/**
 * showInBrowser is read from show_in_browser and defaults to false.
 */
data class RelatedNewsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("fronturl") val fronturl: String,
    @SerializedName("project") val project: String,
    @SerializedName("show_in_browser") val showInBrowser: Boolean = false,
)

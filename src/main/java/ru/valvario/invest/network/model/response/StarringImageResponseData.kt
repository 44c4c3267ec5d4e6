/*
 * Gson model of one image entry from a JSON response.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys such as url_1180xH onto camelCase properties; only the last
 * four properties are nullable.
 */
data class StarringImageResponseData(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String,
    @SerializedName("url_1180xH") val url1180xH: String,
    @SerializedName("url_1770xH") val url1770xH: String,
    @SerializedName("caption") val caption: String,
    @SerializedName("valid") val valid: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("aspect_ratio") val aspectRatio: Double?,
    @SerializedName("subtext") val subtext: String?
)

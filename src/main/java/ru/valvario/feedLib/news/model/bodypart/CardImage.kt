/*
 * Gson-mapped card image: a base URL, an aspect ratio and two more URLs under sized keys.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName

data class CardImage(
        @SerializedName("url") val url: String,
        @SerializedName("aspect_ratio") val aspectRatio: Double,
        @SerializedName("url_1180xH") val url1180: String,
        @SerializedName("url_1770xH") val url1770: String
)

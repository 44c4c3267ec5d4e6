/*
 * Pairs a trend title with a Photo read from the image_logo JSON key.
 */
package ru.valvario.feedLib.news.model.bodypart.element

import com.google.gson.annotations.SerializedName

data class Trend(
    @SerializedName("title") val title: String,
    @SerializedName("image_logo") val icon: Photo
)

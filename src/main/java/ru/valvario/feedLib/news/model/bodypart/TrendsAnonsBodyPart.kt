/*
 * Clickable body part announcing a trend, with a title and an optional announcement photo.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.model.bodypart.element.Trend

/**
 * imageAnons is null when the JSON lacks that key.
 */
data class TrendsAnonsBodyPart(
        @SerializedName("title") val title: String,
        @SerializedName("trend") val trend: Trend,
        @SerializedName("image_anons_rbcru") val imageAnons: Photo?): ClickableBodyPart()

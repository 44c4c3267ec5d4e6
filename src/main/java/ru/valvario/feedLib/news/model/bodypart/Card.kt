/*
 * Gson-mapped card with a title, its own list of body parts and an optional image.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName

data class Card(
        @SerializedName("title")    val title: String,
        @SerializedName("body_parts") val bodyParts: List<BodyPart>,
        @SerializedName("image") val cardImage: CardImage?) {
}

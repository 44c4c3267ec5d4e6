/*
 * Clickable body part describing a linked material with its title, type name and timestamp.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.model.bodypart.element.Tag

/**
 * Nullable image and tags cover JSON that omits them; the other fields are declared non-null.
 */
data class MaterialBodyPart(
        @SerializedName("title") val title: String,
        @SerializedName("type_name") val typeName: String,
        @SerializedName("image") val image: Photo?,
        @SerializedName("tags") val tags: List<Tag>?,
        @SerializedName("timestamp") val timestamp: Long
): ClickableBodyPart()

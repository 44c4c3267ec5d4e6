/*
 * Body part whose data is a single content string from JSON.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName

data class ContainerBodyPart(
        @SerializedName("content") val content: String
) : BodyPart()

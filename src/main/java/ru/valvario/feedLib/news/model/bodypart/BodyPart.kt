/*
 * Gson-mapped base for a content piece: type tag, raw body and an optional nested part.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName

open class BodyPart {
    @SerializedName("type")
    var type: BodyPartTypes? = null
    @SerializedName("body")
    var body: String? = null
    @SerializedName("material")
    var material: BodyPart? = null
}

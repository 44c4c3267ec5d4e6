/*
 * Gson model of a person's full name and position, with an optional nested image.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class StarringResponseData(
    @SerializedName("full_name") val fullName: String,
    @SerializedName("position") val position: String,
    @SerializedName("image") val image: StarringImageResponseData?
)

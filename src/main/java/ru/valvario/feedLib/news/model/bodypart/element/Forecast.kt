/*
 * Holds a forecast that Gson reads from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package ru.valvario.feedLib.news.model.bodypart.element

import com.google.gson.annotations.SerializedName

/**
 * Only fronturl is non-nullable here.
 */
data class Forecast(
    @SerializedName("expiration_date_t") val date: Long?,
    @SerializedName("fronturl") val fronturl: String,
    @SerializedName("share_price") val price: Double?,
    @SerializedName("potential") val potential: Double?,
    @SerializedName("analytic") val analytic: String?,
    @SerializedName("reliability") val reliability: Int?,
)

/*
 * Describes a quoted instrument that Gson reads from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package ru.valvario.feedLib.news.model.bodypart.element

import com.google.gson.annotations.SerializedName

/**
 * It carries two timestamps, utc_timestamp and msk_timestamp, and only price is nullable.
 */
data class Ticker(
    @SerializedName("name") val name: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("price") val price: Double?,
    @SerializedName("change") val change: Double,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("utc_timestamp") val utcTimestamp: Long,
    @SerializedName("msk_timestamp") val mskTimestamp: Long,
    @SerializedName("logo_link") val logoUrl: String,
    @SerializedName("emitbase_id") val emitbaseId: Int
)

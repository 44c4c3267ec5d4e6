/*
 * Models one forecast idea, binding every property to an explicit JSON key through
 * @SerializedName.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * ticker is the only nullable property, so a response may omit the ticker object or set it to
 * null; expirationDate is read as a Long from the expiration_date_t key.
 */
data class ForecastResponseData (
    @SerializedName("expiration_date_t") val expirationDate: Long,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("share_price") val sharePrice: Double,
    @SerializedName("potential") val potential: Double,
    @SerializedName("analytic") val analytic: String,
    @SerializedName("reliability") val reliability: Int,
    @SerializedName("id") val id: String,
    @SerializedName("to_news") val toNews: Boolean,
    @SerializedName("reliability_describe_url") val reliabilityDescribeUrl: String,
    @SerializedName("ticker") val ticker: TickerResponseData?
)

/*
 * Describes one ticker entry as Gson reads it from a JSON response, with each @SerializedName
 * mapping a JSON key such as short_name, fronturl or emitbase_id onto a camelCase property.
 * Besides the current price and change it carries open and close values and three separate
 * timestamps.
 */
package ru.valvario.invest.screens.pult.tickers.models

import com.google.gson.annotations.SerializedName
import ru.valvario.invest.network.model.response.TickerType

/**
 * Every property is non-nullable and has no default, so code that builds one directly must supply
 * all sixteen values.
 */
data class InterestingTickerRespData(
    @SerializedName("name")
    val name: String,
    @SerializedName("short_name")
    val shortName: String,
    @SerializedName("type")
    val type: TickerType,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("change")
    val change: Double,
    @SerializedName("fronturl")
    val frontUrl: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("utc_timestamp")
    val utcTimestamp: Long,
    @SerializedName("msk_timestamp")
    val mskTimestamp: Long,
    @SerializedName("logo_link")
    val logoLink: String,
    @SerializedName("emitbase_id")
    val emitbaseId: Int,
    @SerializedName("openvalue")
    val openValue: Double,
    @SerializedName("closevalue")
    val closeValue: Double,
    @SerializedName("description")
    val description: String
)

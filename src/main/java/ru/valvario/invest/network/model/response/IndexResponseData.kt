/*
 * Gson maps one index entry of a JSON response onto this class, turning each snake_case key into a
 * camelCase property and nesting objects for the period and daily graph.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties reflectively, so a key missing from the JSON leaves a field null
 * even though its Kotlin type is non-null.
 */
data class IndexResponseData(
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
    @SerializedName("logo_link")
    val logoLink: String,
    @SerializedName("emitbase_id")
    val emitbaseId: Int,
    @SerializedName("session_start")
    val sessionStart: Long,
    @SerializedName("session_stop")
    val sessionStop: Long,
    @SerializedName("obligation_period")
    val obligationPeriodResponseData: ObligationPeriodResponseData,
    @SerializedName("daily_graph")
    val dailyGraphResponseData: DailyGraphResponseData
)

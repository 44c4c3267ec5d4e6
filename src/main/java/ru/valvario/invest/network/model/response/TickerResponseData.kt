/*
 * Holds one instrument entry from a JSON response, with each property bound to its key by
 * @SerializedName for Gson.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Here type stays a raw String rather than TickerType; company and obligation_period are declared
 * non-null, and only obligation and stock may be absent.
 */
data class TickerResponseData(
    @SerializedName("name") val name: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("type") val type: String,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("price") val price: Double,
    @SerializedName("change") val change: Double,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("logo_link") val logoLink: String,
    @SerializedName("emitbase_id") val emitbaseId: Int,
    @SerializedName("obligation_period") val obligationPeriodResponseData: ObligationPeriodResponseData,
    @SerializedName("obligation") val obligation: ObligationResponseData?,
    @SerializedName("stock") val stock: String?,
    @SerializedName("company") val company: CompanyResponseData
)

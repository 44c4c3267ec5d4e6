/*
 * Holds the detailed quote and profile of one instrument as Gson reads it from JSON, with each
 * property bound to its key by @SerializedName. The nested bond, company, dividend and forecast
 * data, and stock, are nullable, so instruments that lack some of them can still be read.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName
import ru.valvario.invest.screens.pult.tickers.models.DividendsResponseData

/**
 * Unlike TickerResponseData, type is parsed into TickerType by matching constant names, and three
 * timestamp variants are kept.
 */
data class TickerInfoResponseData(
    @SerializedName("name") val name: String,
    @SerializedName("short_name") val shortName: String,
    @SerializedName("type") val type: TickerType,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("price") val price: Double,
    @SerializedName("change") val change: Double,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("utc_timestamp") val utcTimestamp: Long,
    @SerializedName("msk_timestamp") val mskTimestamp: Long,
    @SerializedName("logo_link") val logoLink: String,
    @SerializedName("emitbase_id") val emitbaseId: Int,
    @SerializedName("openvalue") val openValue: Double,
    @SerializedName("closevalue") val closeValue: Double,
    @SerializedName("description") val description: String,
    @SerializedName("obligation") val obligation: ObligationResponseData?,
    @SerializedName("stock") val stock: String?,
    @SerializedName("company") val company: CompanyResponseData?,
    @SerializedName("dividends") val dividends: DividendsResponseData?,
    @SerializedName("forecasts_ideas") val forecasts: List<ForecastResponseData>?
)

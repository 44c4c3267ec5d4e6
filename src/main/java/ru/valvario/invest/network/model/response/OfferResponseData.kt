/*
 * Gson model of one offer: a price and the JSON field date_start read as a Date.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OfferResponseData(
    val price: Double,
    @SerializedName("date_start") val dateStart: Date
)

/*
 * Describes one competing company with the same six nullable ratios that CompanyInfo carries,
 * under the same JSON keys.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The name property is read from the JSON key name_short.
 */
data class Competitor(
        @SerializedName("name_short") val name: String,
        @SerializedName("pbv") val pbv: Double?,
        @SerializedName("pe") val pe: Double?,
        @SerializedName("ps") val ps: Double?,
        @SerializedName("ev_ebitda") val evEbitda: Double?,
        @SerializedName("roe") val roe: Double?,
        @SerializedName("debt_ebitda") val debtEbitda: Double?
)

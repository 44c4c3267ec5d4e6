/*
 * Holds a company's valuation ratios and its competitors, which Gson fills from the JSON keys
 * named in each SerializedName annotation.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each ratio is nullable with a null default, while competitors is declared non-null.
 */
data class CompanyInfo(
        @SerializedName("pbv") val pbv: Double? = null,
        @SerializedName("pe") val pe: Double? = null,
        @SerializedName("ps") val ps: Double? = null,
        @SerializedName("ev_ebitda") val evEbitda: Double? = null,
        @SerializedName("roe") val roe: Double? = null,
        @SerializedName("debt_ebitda") val debtEbitda: Double? = null,
        @SerializedName("competitors") val competitors: List<Competitor>
)

/*
 * Groups a company's country, its CompanyInfo ratios and its FinIndicators, each nullable, as read
 * by Gson.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * finIndicators is a var, so it can be replaced after parsing, while the other fields stay fixed.
 */
data class CompanyResponseData(
        @SerializedName("country") val country: String?,
        @SerializedName("info") val info: CompanyInfo?,
        @SerializedName("fin_indicators") var finIndicators: FinIndicators?
)

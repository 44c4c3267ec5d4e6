/*
 * Holds the list of terms parsed from the JSON items key.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class AllTermsResponseData(
    @SerializedName("items") val items: List<TermWithArticleInfoResponseData>
)

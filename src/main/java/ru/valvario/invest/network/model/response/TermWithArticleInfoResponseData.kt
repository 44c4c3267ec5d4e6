/*
 * Gson model pairing a nested term with an article id read from the JSON key id.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class TermWithArticleInfoResponseData(
    @SerializedName("id") val articleId: String,
    @SerializedName("term") val term: TermResponseData
)

/*
 * Gson model of a term with an id and a title; synonyms, definition and nick are nullable.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class TermResponseData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("synonyms") val synonyms: String?,
    @SerializedName("definition") val definition: String?,
    @SerializedName("nick") val nick: String?
)

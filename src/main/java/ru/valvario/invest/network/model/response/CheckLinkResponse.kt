/*
 * Maps a link-check JSON reply onto Kotlin properties through Gson.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key find becomes isFound and fronturl becomes frontUrl; all six properties are
 * non-nullable.
 */
data class CheckLinkResponse(
    @SerializedName("find") val isFound: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("source") val source: String,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("show_in_browser") val showInBrowser: Boolean
)

/*
 * Wraps the "items" array of a response as a list of IndexResponseData entries.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class IndexesResponseData(
    @SerializedName("items")
    val items: List<IndexResponseData>
)

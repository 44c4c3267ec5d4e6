/*
 * Holds a list of advice items plus the moreExists flag read from JSON.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class AdvicesResponseData(
    @SerializedName("items") val items: List<AdviceResponseData>,
    @SerializedName("moreExists") val moreExists: Boolean
)

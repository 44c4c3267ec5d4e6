/*
 * Holds the ticker list parsed from the JSON items array.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class ChangingLeadersResponseData(
    @SerializedName("items") val items: List<TickerResponseData>
)

/*
 * Wraps the list of forecast ideas that arrives under the items key.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class ForecastIdeasResponseData (
    @SerializedName("items") val items: List<ForecastResponseData>
)

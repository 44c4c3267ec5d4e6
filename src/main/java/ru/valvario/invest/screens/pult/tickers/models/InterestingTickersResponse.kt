/*
 * Wraps the list of ticker entries that Gson reads from the JSON key items.
 */
package ru.valvario.invest.screens.pult.tickers.models

import com.google.gson.annotations.SerializedName

data class InterestingTickersResponse(
    @SerializedName("items")
    val items: List<InterestingTickerRespData>
)

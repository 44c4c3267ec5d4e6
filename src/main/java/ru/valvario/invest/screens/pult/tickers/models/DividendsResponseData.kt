/*
 * Gson response wrapper in which one currency covers every payment in list.
 */
package ru.valvario.invest.screens.pult.tickers.models

import com.google.gson.annotations.SerializedName

data class DividendsResponseData(
    @SerializedName("list")
    val list: List<DividendsPaymentData>,
    @SerializedName("currency")
    val currency: String
)

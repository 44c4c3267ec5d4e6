/*
 * Holds the three integers of an "obligation_period" object, read from the keys "y", "m" and "d".
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class ObligationPeriodResponseData(
    @SerializedName("y")
    val y: Int,
    @SerializedName("m")
    val m: Int,
    @SerializedName("d")
    val d: Int
)

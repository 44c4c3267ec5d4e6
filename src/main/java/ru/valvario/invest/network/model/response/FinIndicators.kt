/*
 * Holds four financial metrics, each parsed from a JSON object nested two levels deep into
 * string-keyed maps of Indicator.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

data class FinIndicators (

    val netgain: Map<String, Map<String, Indicator>>,
    val capitalization: Map<String, Map<String, Indicator>>,

    @SerializedName("profloss_net")
    val proflossNet: Map<String, Map<String, Indicator>>,

    val ebitda: Map<String, Map<String, Indicator>>

)

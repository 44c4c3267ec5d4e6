/*
 * Holds one indicator's quote as Gson reads it from JSON: each mutable property is bound to the
 * snake_case key in its SerializedName, and every value except closed starts as null, so any key
 * missing from the payload stays null.
 */
package ru.valvario.feedLib.news.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IndicatorDataModel {

    @SerializedName("ask")
    @Expose
    var ask: Double? = null

    @SerializedName("high")
    @Expose
    var high: Double? = null

    @SerializedName("low")
    @Expose
    var low: Double? = null

    @SerializedName("bid")
    @Expose
    var bid: Double? = null

    @SerializedName("value")
    @Expose
    var value: Double? = null

    @SerializedName("chg_abs")
    @Expose
    var chgAbs: Double? = null

    @SerializedName("chg_percent")
    @Expose
    var chgPercent: Double? = null

    /**
     * Non-null and false by default, so a missing key reads as not closed.
     */
    @SerializedName("closed")
    @Expose
    var closed: Boolean = false

    @SerializedName("diff_high")
    @Expose
    var diffHigh: Double? = null

    @SerializedName("diff_low")
    @Expose
    var diffLow: Double? = null

    @SerializedName("dt")
    @Expose
    var dt: String? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: Int? = null

}

/*
 * Wraps the points of a daily graph as a list of numeric lists.
 */
package ru.valvario.invest.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each point is an inner list of Doubles.
 */
data class DailyGraphResponseData(
        @SerializedName("points") val points: List<List<Double>>
)

/*
 * Groups a value with its measure and currency; it has no annotations, so any Gson mapping must
 * use the property names as JSON keys.
 */
package ru.valvario.invest.network.model.response

data class Indicator(
        val value: Double,
        val measure: Int,
        val currency: String
)

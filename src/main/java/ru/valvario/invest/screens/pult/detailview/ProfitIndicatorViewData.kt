/*
 * Holds one label with two amounts and their shared currency symbol.
 */
package ru.valvario.invest.screens.pult.detailview

data class ProfitIndicatorViewData(
        val valueDescription: String,
        val netgain: Double,
        val profloss: Double,
        val currencySymbol: String)

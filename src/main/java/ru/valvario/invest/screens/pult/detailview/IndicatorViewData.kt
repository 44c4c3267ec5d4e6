/*
 * Holds one labelled amount together with the currency symbol to display next to it.
 */
package ru.valvario.invest.screens.pult.detailview

data class IndicatorViewData(val valueDescription: String, val value: Double, val currencySymbol: String)

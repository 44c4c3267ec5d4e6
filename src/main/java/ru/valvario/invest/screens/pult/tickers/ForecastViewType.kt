/*
 * Integer view-type codes that the adapter compares, so each value must be distinct.
 */
package ru.valvario.invest.screens.pult.tickers

enum class ForecastViewType(val type: Int) {
    CONTENT_ITEM(0),
    SKELETON_ITEM(1)
}

/*
 * Common row type for the adapter; getViewType must return a ForecastViewType code, or
 * onCreateViewHolder throws.
 */
package ru.valvario.invest.screens.pult.tickers

interface IForecastItem {
    fun getViewType(): Int
}

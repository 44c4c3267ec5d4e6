/*
 * A row with no data, reported as a skeleton so the adapter draws a placeholder.
 */
package ru.valvario.invest.screens.pult.tickers

class ForecastSkeletonItem : IForecastItem {
    override fun getViewType(): Int = ForecastViewType.SKELETON_ITEM.type
}

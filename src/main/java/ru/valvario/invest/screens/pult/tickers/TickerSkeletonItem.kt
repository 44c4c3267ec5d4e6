/*
 * A list row with no data that reports the skeleton view type; dividers are drawn between skeleton
 * rows as they are between content rows.
 */
package ru.valvario.invest.screens.pult.tickers

class TickerSkeletonItem : ITickerItem {

    override val viewType: Int
        get() = TickerViewType.SKELETON_ITEM.type

}

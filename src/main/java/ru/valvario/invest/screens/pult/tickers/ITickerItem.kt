/*
 * Marks an entry of the ticker list with the view type that TickerAdapter uses to pick and create
 * its holder.
 */
package ru.valvario.invest.screens.pult.tickers

interface ITickerItem {
    val viewType: Int
}

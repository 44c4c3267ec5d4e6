/*
 * Common row type; its view type picks the adapter's layout, holder and bind path.
 */
package ru.valvario.invest.screens.notifications

interface IEventItem {
    fun getViewType(): Int
}

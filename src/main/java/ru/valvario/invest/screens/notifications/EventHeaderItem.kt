/*
 * A day-header row whose timestamp is shown as its day and month.
 */
package ru.valvario.invest.screens.notifications

data class EventHeaderItem(val timestamp: Long) : IEventItem {
    override fun getViewType(): Int {
        return EventViewType.HEADER_ITEM.type
    }
}

/*
 * Wraps one event's view data as a list row of the content type.
 */
package ru.valvario.invest.screens.notifications

data class EventContentItem(val event: EventsViewData) : IEventItem {
    override fun getViewType(): Int {
        return EventViewType.CONTENT_ITEM.type
    }
}

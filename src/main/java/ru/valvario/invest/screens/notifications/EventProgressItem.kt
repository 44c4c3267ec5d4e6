/*
 * A row with no data that showProgress appends after the last list item.
 */
package ru.valvario.invest.screens.notifications

class EventProgressItem : IEventItem {
    override fun getViewType(): Int {
        return EventViewType.PROGRESS_ITEM.type
    }
}

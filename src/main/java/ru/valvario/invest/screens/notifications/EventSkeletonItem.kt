/*
 * A placeholder row with no data; showSkeletons fills the list with six of them.
 */
package ru.valvario.invest.screens.notifications

class EventSkeletonItem : IEventItem {
    override fun getViewType(): Int {
        return EventViewType.SKELETON_ITEM.type
    }
}

/*
 * Gives each row kind the int view type that EventsAdapter switches on, so values must stay
 * distinct.
 */
package ru.valvario.invest.screens.notifications

enum class EventViewType(val type: Int) {
    CONTENT_ITEM(0),
    SKELETON_ITEM(1),
    HEADER_ITEM(2),
    PROGRESS_ITEM(3)
}

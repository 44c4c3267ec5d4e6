/*
 * Converts a network Event into EventsViewData, copying its six fields in order.
 */
package ru.valvario.invest.screens.notifications.mappers

import ru.valvario.invest.network.model.response.Event
import ru.valvario.invest.screens.notifications.EventsViewData

fun Event.toViewData() = EventsViewData(id, title, body, timestamp, newsId, type)

package ru.valvario.invest.screens.notifications

import ru.valvario.invest.network.model.response.EventType

/**
 * Display data for one event; the adapter shows title, description and time, and passes newsId on
 * tap.
 */
data class EventsViewData(
        val id: String,
        val title: String,
        val description: String,
        val timestamp: Long,
        val newsId: String,
        val eventType: EventType
)

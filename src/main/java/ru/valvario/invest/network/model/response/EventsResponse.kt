/*
 * Wraps the list of events that arrives under the items key.
 */
package ru.valvario.invest.network.model.response

data class EventsResponse (

    val items: List<Event>

)

/*
 * Lists the event kinds an Event can hold; news is lowercase so its name matches the JSON value.
 */
package ru.valvario.invest.network.model.response

enum class EventType {

    news

}

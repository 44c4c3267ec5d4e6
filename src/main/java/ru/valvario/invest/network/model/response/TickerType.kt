/*
 * Instrument kinds, with lowercase constants matching the JSON type strings Gson reads.
 */
package ru.valvario.invest.network.model.response

enum class TickerType {
    currency,
    index,
    goods,
    bond,
    share
}

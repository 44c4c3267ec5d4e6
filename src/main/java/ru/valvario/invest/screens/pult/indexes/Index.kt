/*
 * Holds one index quote: its names, ticker type, price and change, currency, links, timestamp,
 * trading session bounds, last update time, and the daily graph points, each point being a list of
 * numbers.
 */
package ru.valvario.invest.screens.pult.indexes

import java.util.Date

import ru.valvario.invest.network.model.response.TickerType

data class Index(
    val name: String,
    val shortName: String,
    val type: TickerType,
    val typeName: String,
    val price: Double,
    val change: Double,
    val frontUrl: String,
    val currency: String,
    val timestamp: Long,
    val logoLink: String,
    val emitbaseId: Int,
    val sessionStart: Long,
    val sessionStop: Long,
    val lastUpdate: Date,
    val dailyGraphPoints: List<List<Double>>
)

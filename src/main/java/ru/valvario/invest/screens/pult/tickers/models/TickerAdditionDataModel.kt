/*
 * Mutable subscribe and pin flags tied to one emitbaseId; addedTimestamp defaults to -1.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class TickerAdditionDataModel(
    val emitbaseId: Int,
    var isUserSubscribe: Boolean = false,
    var isPinned: Boolean = false,
    var addedTimestamp: Long = -1,
)

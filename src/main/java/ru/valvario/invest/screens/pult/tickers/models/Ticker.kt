/*
 * Holds ticker data in plain Kotlin form without Gson annotations; unlike the response model, type
 * is a String and logoLink may be null.
 */
package ru.valvario.invest.screens.pult.tickers.models

data class Ticker(
    val name: String,
    val shortName: String,
    val type: String,
    val typeName: String,
    val price: Double,
    val change: Double,
    val frontUrl: String,
    val currency: String,
    val timestamp: Long,
    val logoLink: String?,
    val emitbaseId: Int
)

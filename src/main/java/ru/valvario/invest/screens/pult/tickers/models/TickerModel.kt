/*
 * Holds one ticker's data as an immutable value: identity and names, type, price and change, open
 * and close values, three separate timestamps, links, description, and optional attached records.
 */
package ru.valvario.invest.screens.pult.tickers.models

import ru.valvario.invest.network.model.response.CompanyResponseData
import ru.valvario.invest.network.model.response.ObligationResponseData
import ru.valvario.invest.network.model.response.TickerType

/**
 * As a data class, equality and copy() cover every field; stock, obligation, company, dividends
 * and forecasts may be null and need handling, while additionDataModel is always present.
 */
data class TickerModel(
        val emitbaseId: Int,
        val name: String,
        val shortName: String,
        val type: TickerType,
        val typeName: String,
        val price: Double,
        val change: Double,
        val frontUrl: String,
        val currency: String,
        val timestamp: Long,
        val utcTimestamp: Long,
        val mskTimestamp: Long,
        val logoLink: String,
        val openValue: Double,
        val closeValue: Double,
        val description: String,
        val stock: String?,
        val additionDataModel: TickerAdditionDataModel,
        val obligation: ObligationResponseData?,
        val company : CompanyResponseData?,
        val dividends: List<DividendModel>?,
        val forecasts: List<Forecast>?
)

package ru.valvario.invest.screens.pult.detailview

import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeModel

/**
 * Модель данных для View
 */

data class TickerViewData (
    val ticker: TickerModel,
    val dayRange: TickerRangeModel,
    val yearRange: TickerRangeModel
)

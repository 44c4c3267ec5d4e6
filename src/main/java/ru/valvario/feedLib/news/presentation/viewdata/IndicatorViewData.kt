/*
 * Wraps one indicator model as an adapter item that reports the indicator view type, code 0.
 */
package ru.valvario.feedLib.news.presentation.viewdata

import ru.valvario.feedLib.news.presentation.KeyIndicatorsModelWrapper

data class IndicatorViewData(
    val indicator: KeyIndicatorsModelWrapper
) : IndicatorAdapterViewType {
    override fun getViewType() = IndicatorAdapterViewTypes.INDICATOR_TYPE.type
}

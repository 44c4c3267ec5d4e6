/*
 * Maps one indicator model to its adapter item by wrapping it as it is.
 */
package ru.valvario.feedLib.news.presentation.viewdata

import ru.valvario.feedLib.news.presentation.KeyIndicatorsModelWrapper

internal fun mapToIndicatorsViewData(
    indicator: KeyIndicatorsModelWrapper
): IndicatorViewData = IndicatorViewData(indicator = indicator)

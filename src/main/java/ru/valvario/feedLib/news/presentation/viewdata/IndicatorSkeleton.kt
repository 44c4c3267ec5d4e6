/*
 * A single stateless placeholder item that reports the skeleton view type, code 1.
 */
package ru.valvario.feedLib.news.presentation.viewdata

object IndicatorSkeleton : IndicatorAdapterViewType {
    override fun getViewType() = IndicatorAdapterViewTypes.INDICATOR_SKELETON.type
}

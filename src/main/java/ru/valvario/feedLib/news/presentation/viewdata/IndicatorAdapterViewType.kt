/*
 * Lets adapter items report which row type the indicators list needs.
 */
package ru.valvario.feedLib.news.presentation.viewdata

interface IndicatorAdapterViewType {
    fun getViewType(): Int
}

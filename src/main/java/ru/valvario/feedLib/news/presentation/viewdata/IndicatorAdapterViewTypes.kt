/*
 * Integer view-type codes for indicator rows: real indicators and skeleton placeholders.
 */
package ru.valvario.feedLib.news.presentation.viewdata

enum class IndicatorAdapterViewTypes(val type: Int) {
    INDICATOR_TYPE(0),
    INDICATOR_SKELETON(1)
}

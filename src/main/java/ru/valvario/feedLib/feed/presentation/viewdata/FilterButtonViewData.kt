/*
 * Feed row of view type 3 that holds the selected filter categories.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

import java.util.ArrayList

import ru.valvario.feedLib.feed.model.CategoryItem

/**
 * Equality compares the list by content, so changing it afterwards changes equals and hashCode.
 */
data class FilterButtonViewData(override val itemId: String, val selectedFilters: ArrayList<CategoryItem>) :
    FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.FILTER_BUTTON_SECTION.type
}

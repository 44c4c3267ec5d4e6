/*
 * List item wrapping advice view data and reporting the content-item view type.
 */
package ru.valvario.invest.screens.academy.advices

data class AdviceContentItem(val data: AdviceViewData) : IAdviceItem {
    override val viewType: Int get() {
        return AdviceViewType.CONTENT_ITEM.type
    }
}

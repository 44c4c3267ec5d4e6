/*
 * Wraps one DictionaryViewData as a list row of the CONTENT_ITEM type.
 */
package ru.valvario.invest.screens.academy.term

data class TermContentItem(val data: DictionaryViewData) : ITermItem {

    override val viewType: Int
        get() = TermViewType.CONTENT_ITEM.type
}

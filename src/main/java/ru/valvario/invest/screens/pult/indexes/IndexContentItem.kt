package ru.valvario.invest.screens.pult.indexes

/**
 * Wraps one IndexViewData as a row that asks for the content layout.
 */
data class IndexContentItem(val data: IndexViewData): IIndexItem {
    override val viewType: Int
        get() = IndexViewType.CONTENT_ITEM.type
}

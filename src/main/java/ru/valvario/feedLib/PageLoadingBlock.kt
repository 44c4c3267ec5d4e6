/*
 * An entry with only a news id, reporting the page-loading view type code.
 */
package ru.valvario.feedLib

data class PageLoadingBlock(override val newsId: String) : NewsViewType {
    override val viewType
        get() = NewsViewTypes.PAGE_LOADING_BLOCK.type
}

/*
 * Feed item carrying only a news id, shown with the page-error dummy view type.
 */
package ru.valvario.feedLib

data class ErrorDummyBlock(
    override val newsId: String
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PAGE_ERROR_DUMMY.type
}

/*
 * Row of view type 8 whose message argument may be left out.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

data class ProgressErrorViewData(
    override val itemId: String,
    val errorMassage: String = "",
) : FeedViewType {
    override fun getViewType(): Int = FeedViewTypes.PROGRESS_ERROR_SECTION.type
}

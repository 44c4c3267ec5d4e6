package ru.valvario.feedLib.feed.presentation.viewdata

/**
 * Описание:
 * Модель данной для отображения скелетона фильтра
 *
 */
data class SkeletonFilterViewData(
    override val itemId: String
): FeedViewType {

    /**
     * Computed per access from the enum; never part of equals or hashCode.
     */
    override fun getViewType(): Int = FeedViewTypes.SKELETON_FILTER_SECTION.type
}

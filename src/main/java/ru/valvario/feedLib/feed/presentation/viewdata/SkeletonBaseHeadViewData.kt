package ru.valvario.feedLib.feed.presentation.viewdata

/**
 * Описание:
 * Модель данной для отображения скелетона Head
 *
 */
data class SkeletonBaseHeadViewData(
    override val itemId: String
): FeedViewType {

    /**
     * Not in the constructor, so instances compare equal by itemId alone.
     */
    override fun getViewType(): Int = FeedViewTypes.SKELETON_BASE_HEAD_SECTION.type
}

package ru.valvario.feedLib.feed.presentation.viewdata

/**
 * Описание:
 * Модель данной для отображения скелетона новости
 *
 */
data class SkeletonNewsItemViewData(
    override val itemId: String
): FeedViewType {

    /**
     * Every instance shares this type; only itemId distinguishes one skeleton from another.
     */
    override fun getViewType(): Int = FeedViewTypes.SKELETON_NEWS_ITEM_SECTION.type
}

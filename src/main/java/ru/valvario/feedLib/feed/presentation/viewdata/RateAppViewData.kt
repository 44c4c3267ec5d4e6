package ru.valvario.feedLib.feed.presentation.viewdata

/**
 * Описание:
 * Модель данной для отображения секции с запросом рейтинга приложения
 *
 */
data class RateAppViewData(
    override val itemId: String
): FeedViewType {

    /**
     * Computed from the enum, not stored, so equality and copy ignore it.
     */
    override fun getViewType(): Int = FeedViewTypes.RATE_APP_SECTION.type
}

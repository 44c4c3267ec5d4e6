package ru.valvario.feedLib.feed.presentation.viewdata

import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.feed.model.Item
import ru.valvario.feedLib.news.model.bodypart.element.Tag

/**
 * Equality and hashCode come only from newsItem, the sole constructor property.
 */
data class FeedViewData(private val newsItem: Item) : FeedViewType {
    /**
     * Read from the item on each access, not captured once.
     */
    override val itemId: String
        get() = newsItem.id

    override fun getViewType(): Int = FeedViewTypes.NEWS_ITEM_SECTION.type

    // Values are taken from the item once, at construction
    val title = newsItem.title
    val pictureUrl = newsItem.photoUrl
    val hasVideo = newsItem.hasVideo
    val hasPhoto = newsItem.hasPhoto
    /**
     * Unlike the other vals, tags are read from the item on each access.
     */
    val tags: List<Tag>? get() = newsItem.tags
    val category = newsItem.category
    val anons = newsItem.anons
    val titleHighlight = newsItem.titleHighlight
    val timestamp = newsItem.timestamp
    val project = newsItem.project
    val frontUrl = newsItem.fronturl
    val showInBrowser = newsItem.showInBrowser
    val type: NewsType = newsItem.type
}

/*
 * Holds one related-news response for a news id, with its position in the list and the total
 * related count, under the related-news view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.RelatedNewsResponse

data class RelatedNewsBlock(
    override val newsId: String,
    val relatedNewsResponse: RelatedNewsResponse,
    val indexInList: Int,
    val totalRelatedCount: Int
) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.RELATED_NEWS_BLOCK.type
    }

}

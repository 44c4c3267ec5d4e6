/*
 * Pairs a news item's id with a nullable tag list under the tags-block view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Tag

data class TagsBlock(
    override val newsId: String,

    val tags: List<Tag>?
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.TAGS_BLOCK.type
    }
}

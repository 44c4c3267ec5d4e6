/*
 * Pairs a news id with one Authors value as a NewsViewType item whose view type is
 * AUTHORS_IN_OPINION_BLOCK.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Authors

data class AuthorInOpinionBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type
}

/*
 * Pairs a news id with one Authors value as a NewsViewType item whose view type is
 * AUTHORS_ABOUT_BLOCK.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Authors

data class AuthorsAboutBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_BLOCK.type
}

/*
 * Wraps a single BodyPart under a news id as a NewsViewType item of type COMMON_HTML_BLOCK.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class CommonHtmlBlock(
    override val newsId: String,
    val bodyPart: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.COMMON_HTML_BLOCK.type
}

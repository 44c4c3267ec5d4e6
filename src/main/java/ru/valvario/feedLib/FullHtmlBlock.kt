/*
 * Feed item holding one BodyPart plus a frontUrl string, with the full-HTML view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class FullHtmlBlock(
    override val newsId: String,
    val frontUrl: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.FULL_HTML_BLOCK.type
}

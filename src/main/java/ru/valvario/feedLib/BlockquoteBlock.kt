/*
 * Wraps a single BodyPart under a news id as a NewsViewType item of type BLOCKQUOTE_BLOCK.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class BlockquoteBlock(
    override val newsId: String,
    val bodyPart: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.BLOCKQUOTE_BLOCK.type
}

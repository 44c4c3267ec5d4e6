/*
 * Pairs a news id with one body part and reports the inline-table entry's view type code.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class InlineTableBlock(override val newsId: String,
                            val bodyPart: BodyPart) : NewsViewType {
    override val viewType
        get() = NewsViewTypes.INLINE_TABLE_BLOCK.type
}

/*
 * Pairs a news id with one body part and reports the note entry's view type code.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class NoteBlock(override val newsId: String,
                     val bodyPart: BodyPart) : NewsViewType {
    override val viewType
        get() = NewsViewTypes.NOTE_BLOCK.type
}

/*
 * Pairs a news id with one body part, reported under the source view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class SourceBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.SOURCE_BLOCK.type
    }

}

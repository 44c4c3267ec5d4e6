/*
 * Pairs a news id with one body part, reported under the person-block view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class PersonBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.PERSON_BLOCK.type
    }
}

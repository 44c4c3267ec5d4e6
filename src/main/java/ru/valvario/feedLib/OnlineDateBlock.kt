/*
 * Pairs a news id with one body part and reports the online-date entry's view type code.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class OnlineDateBlock(override val newsId: String,
                           val bodyPart: BodyPart) : NewsViewType {
    override val viewType
        get() = NewsViewTypes.ONLINE_DATE_BLOCK.type
}

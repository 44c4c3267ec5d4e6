/*
 * Wraps one non-null body part of a news item under the trends-anons view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class TrendsAnonsBlock(
    override val newsId: String,

    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.TRENDS_ANONS.type
    }
}

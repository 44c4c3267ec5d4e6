/*
 * Pairs a news id with one BodyPart as a downloadable-block feed item.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class DownloadableBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.DOWNLOADABLE_BLOCK.type
}

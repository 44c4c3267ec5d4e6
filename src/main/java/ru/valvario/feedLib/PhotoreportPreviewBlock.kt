/*
 * Pairs a news id with one body part, reported under the photoreport-preview view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class PhotoreportPreviewBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.PHOTOREPORT_PREVIEW_BLOCK.type
    }
}

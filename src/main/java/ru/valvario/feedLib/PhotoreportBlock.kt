/*
 * Pairs a news id with one photoreport item; the getter reads the photoreport-block view type on
 * each access.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.PhotoreportItem

data class PhotoreportBlock(
    override val newsId: String,
    val photoreportItem: PhotoreportItem
) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.PHOTOREPORT_BLOCK.type
    }

}

/*
 * Feed item that shows a single non-null Photo for a news id.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Photo

data class ImageBlock(
    override val newsId: String,
    val image: Photo
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.IMAGE_BLOCK.type
}

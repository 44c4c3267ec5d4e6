/*
 * Header feed item with an optional Photo and an Int timestamp.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Photo

/**
 * Unlike ImageBlock, the image here may be null.
 */
data class ImageHeaderBlock(
    override val newsId: String,
    val image: Photo?,
    val timestamp: Int
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.IMAGE_HEADER_BLOCK.type
}

/*
 * Wraps one VideoViewData as a list item that reports the content-item view type.
 */
package ru.valvario.invest.screens.academy.videos

data class VideoContentItem(
    val data: VideoViewData
): IVideoItem {
    override val viewType: Int
        get() = VideoViewType.CONTENT_ITEM.type
}

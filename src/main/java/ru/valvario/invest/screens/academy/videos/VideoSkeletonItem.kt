/*
 * Placeholder list item that holds no data and reports the skeleton view type.
 */
package ru.valvario.invest.screens.academy.videos

class VideoSkeletonItem: IVideoItem {
    override val viewType: Int
        get() = VideoViewType.SKELETON_ITEM.type
}

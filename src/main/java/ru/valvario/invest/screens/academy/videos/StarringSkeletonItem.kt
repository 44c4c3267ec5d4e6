/*
 * A list item with no data that reports the skeleton view type, used as a loading placeholder.
 */
package ru.valvario.invest.screens.academy.videos

class StarringSkeletonItem: IStarringItem {
    override val viewType: Int
        get() = VideoViewType.SKELETON_ITEM.type
}

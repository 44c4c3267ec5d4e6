/*
 * Wraps one StarringViewData as a list item that reports the content view type taken from
 * VideoViewType.
 */
package ru.valvario.invest.screens.academy.videos

data class StarringContentItem(val data: StarringViewData) : IStarringItem {
    override val viewType: Int
        get() = VideoViewType.CONTENT_ITEM.type
}

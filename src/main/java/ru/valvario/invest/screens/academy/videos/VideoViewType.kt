/*
 * Distinguishes skeleton placeholder items from loaded content items by integer code.
 */
package ru.valvario.invest.screens.academy.videos

enum class VideoViewType(val type: Int) {
    SKELETON_ITEM(0),
    CONTENT_ITEM(1)
}

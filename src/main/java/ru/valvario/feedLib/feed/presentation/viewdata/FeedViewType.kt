/*
 * Contract every feed row meets: a string id plus an integer view type.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

interface FeedViewType {
    val itemId: String
    fun getViewType(): Int
}

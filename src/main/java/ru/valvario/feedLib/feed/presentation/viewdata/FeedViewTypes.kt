/*
 * Gives each feed section the integer that its view data returns from getViewType. The values run
 * from 0 to 10 in declaration order, so each one equals its ordinal and differs from the rest.
 */
package ru.valvario.feedLib.feed.presentation.viewdata

enum class FeedViewTypes(val type: Int) {
    CURRENCY_LIST_SECTION(0),
    NEWS_ITEM_SECTION(1),
    RATE_APP_SECTION(2),
    FILTER_BUTTON_SECTION(3),
    FOOTER_SECTION(4),
    SKELETON_FILTER_SECTION(5),
    SKELETON_BASE_HEAD_SECTION(6),
    SKELETON_NEWS_ITEM_SECTION(7),
    PROGRESS_ERROR_SECTION(8),
    EXPAND_FEED_SECTION(9),
    ERROR_FEED_SECTION(10),
}

/*
 * Header feed item with category name, Int timestamp, watch count and category URL; only the name
 * and count may be null.
 */
package ru.valvario.feedLib

data class HeaderBlock(
    override val newsId: String,
    val categoryName: String?,
    val timestamp: Int,
    val watchCount: Int?,
    val categoryUrl: String
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.HEADER_BLOCK.type
}

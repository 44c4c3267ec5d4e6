/*
 * Holds a required title plus optional subtitle and anons under the title-block view type.
 */
package ru.valvario.feedLib

data class TitleBlock(
    override val newsId: String,

    val title: String,

    val subtitle: String?,

    val anons: String?
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.TITLE_BLOCK.type
    }
}

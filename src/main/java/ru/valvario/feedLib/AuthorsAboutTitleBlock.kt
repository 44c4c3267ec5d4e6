/*
 * Carries only a news id, reporting the AUTHORS_ABOUT_TITLE_BLOCK view type.
 */
package ru.valvario.feedLib

data class AuthorsAboutTitleBlock(override val newsId: String) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_TITLE_BLOCK.type
}

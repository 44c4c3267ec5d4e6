/*
 * Carries only a news id, reporting the AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK view type.
 */
package ru.valvario.feedLib

data class AuthorsAboutOpinionMassageBlock(override val newsId: String) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type
}

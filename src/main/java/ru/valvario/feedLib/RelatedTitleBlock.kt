/*
 * Carries only a news id, reported under the related-title view type.
 */
package ru.valvario.feedLib

data class RelatedTitleBlock(
    override val newsId: String
) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.RELATED_TITLE_BLOCK.type
    }

}

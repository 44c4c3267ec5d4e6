/*
 * Pairs a news id with one body part, reported under the subheader view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class SubheaderBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.SUBHEADER_BLOCK.type
    }

}

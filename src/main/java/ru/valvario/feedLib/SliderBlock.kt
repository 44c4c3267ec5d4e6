/*
 * Pairs a news id with one body part under the slider view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class SliderBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.SLIDER_BLOCK.type
    }

}

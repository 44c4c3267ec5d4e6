/*
 * Pairs a news id with one BodyPart, tagged with the container-block view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class ContainerBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.CONTAINER_BLOCK.type
}

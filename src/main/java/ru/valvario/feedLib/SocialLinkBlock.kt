/*
 * Pairs a news id with one body part, reported under the social-link view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class SocialLinkBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int get() {
        return NewsViewTypes.SOCIAL_LINK_BLOCK.type
    }

}

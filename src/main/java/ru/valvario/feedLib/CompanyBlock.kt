/*
 * Pairs a news id with one BodyPart as a company-block feed item.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.BodyPart

data class CompanyBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.COMPANY_BLOCK.type
}

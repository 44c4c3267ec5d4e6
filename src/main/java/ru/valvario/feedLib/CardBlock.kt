/*
 * Holds one Card with its index, nested NewsViewType items, an optional image and fold flags,
 * reporting the CARD view type.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.Card
import ru.valvario.feedLib.news.model.bodypart.CardImage

data class CardBlock(
    override val newsId: String,
    val card: Card,
    val index: Int,
    val newsItems: List<NewsViewType>,
    val canFold: Boolean,
    val folded: Boolean,
    val cardImage: CardImage?,
) : NewsViewType {
    /**
     * Not a constructor property, so the generated equals and copy ignore it.
     */
    override val viewType: Int
        get() = NewsViewTypes.CARD.type
}

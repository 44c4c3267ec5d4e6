/*
 * Body part carrying a list of cards plus folding flags.
 */
package ru.valvario.feedLib.news.model.bodypart

import com.google.gson.annotations.SerializedName

class CardBodyPart: BodyPart() {

    @SerializedName("can_be_folded")
    var canFold: Boolean = false

    @SerializedName("folded")
    var folded: Boolean = false

    /**
     * Stays empty when the JSON has no cards key.
     */
    @SerializedName("cards")
    val cards: List<Card> = emptyList()
}

/*
 * Converts a term response into a Term, replacing null text with empty strings. It then projects
 * that Term into view data for a term card or for a dictionary row.
 */
package ru.valvario.invest.screens.academy.term

import ru.valvario.invest.network.model.response.TermWithArticleInfoResponseData

data class Term(
    val id: String,
    val articleId: String,
    val title: String,
    val synonyms: String,
    val definition: String,
    val nick: String
)

fun TermWithArticleInfoResponseData.toModel(): Term {
    return Term(
        id = term.id,
        articleId = articleId,
        title = term.title,
        synonyms = term.synonyms ?: "",
        definition = term.definition ?: "",
        nick = term.nick ?: ""
    )
}

fun Term.toViewData(): TermViewData {
    // The nick is appended only when it is non-empty: for example, "Bond" with nick "BND" becomes
    // "Bond (BND)", and with an empty nick stays "Bond".
    val fullName = if (nick.isNotEmpty()) "$title ($nick)" else title
    return TermViewData(
        articleId = articleId,
        title = fullName,
        definition = definition
    )
}

fun Term.toDictionaryViewData(): DictionaryViewData {
    return DictionaryViewData(
        articleId = articleId,
        termTitle = title
    )
}

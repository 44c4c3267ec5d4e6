/*
 * Pairs an article id with a term title for one dictionary row.
 */
package ru.valvario.invest.screens.academy.term

data class DictionaryViewData(
    val articleId: String,
    val termTitle: String
)

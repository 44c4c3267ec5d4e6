package ru.valvario.invest.screens.academy.term

/**
 * After toModel, synonyms, definition and nick are empty strings, never null.
 */
data class Term(
    val id: String,
    val articleId: String,
    val title: String,
    val synonyms: String,
    val definition: String,
    val nick: String
)

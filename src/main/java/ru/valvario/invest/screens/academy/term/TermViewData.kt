/*
 * Holds one academy term: its article id, title and definition text.
 */
package ru.valvario.invest.screens.academy.term

data class TermViewData (
    val articleId: String,
    val title: String,
    val definition: String
    )

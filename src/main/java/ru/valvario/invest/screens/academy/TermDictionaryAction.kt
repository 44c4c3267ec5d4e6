/*
 * Screen states the term dictionary emits: loaded term rows, loading skeletons, or a load error.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.term.DictionaryViewData

sealed class TermDictionaryAction {
    data class ShowTerms(val data: List<DictionaryViewData>) : TermDictionaryAction()
    object ShowTermsSkeletons : TermDictionaryAction()

    object ShowError : TermDictionaryAction()
}

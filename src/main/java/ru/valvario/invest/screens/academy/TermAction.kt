/*
 * States for one term screen: the loaded term or a loading placeholder.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.term.TermViewData

sealed class TermAction {
    data class ShowTerm(val data: TermViewData) : TermAction()
    object ShowTermSkeleton : TermAction()
}

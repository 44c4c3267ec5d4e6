/*
 * States for a full advices list: an error, loading skeletons, or the loaded advice view data.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.advices.AdviceViewData

sealed class AllAdvicesAction {
    object ShowError : AllAdvicesAction()
    object ShowAdvicesSkeletons : AllAdvicesAction()
    data class ShowAdvices(val data: List<AdviceViewData>) : AllAdvicesAction()
}

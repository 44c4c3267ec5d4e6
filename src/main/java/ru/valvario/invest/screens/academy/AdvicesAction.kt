/*
 * States for the advices section: loading skeletons first, then the loaded advice list.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.advices.AdviceViewData

sealed class AdvicesAction {
    object ShowAdvicesSkeletons : AdvicesAction()
    data class ShowAdvices(val data: List<AdviceViewData>) : AdvicesAction()
}

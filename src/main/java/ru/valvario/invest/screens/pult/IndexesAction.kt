/*
 * Sealed set of states for the indexes block: loaded index data, a skeleton placeholder, or an
 * error.
 */
package ru.valvario.invest.screens.pult

import ru.valvario.invest.screens.pult.indexes.IndexViewData

sealed class IndexesAction {

    data class ShowIndexes(val data: List<IndexViewData>) : IndexesAction()
    object ShowIndexesSkeletons : IndexesAction()
    object ShowError: IndexesAction()
}

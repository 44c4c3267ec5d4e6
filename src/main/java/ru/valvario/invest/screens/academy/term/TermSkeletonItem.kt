/*
 * A placeholder row carrying no data, of the SKELETON_ITEM type.
 */
package ru.valvario.invest.screens.academy.term

class TermSkeletonItem : ITermItem {

    override val viewType: Int
        get() = TermViewType.SKELETON_ITEM.type
}

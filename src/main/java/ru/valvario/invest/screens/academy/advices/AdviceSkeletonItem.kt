/*
 * Placeholder advice row that always reports the skeleton view type.
 */
package ru.valvario.invest.screens.academy.advices

class AdviceSkeletonItem : IAdviceItem {
    override val viewType: Int
        get() = AdviceViewType.SKELETON_ITEM.type
}

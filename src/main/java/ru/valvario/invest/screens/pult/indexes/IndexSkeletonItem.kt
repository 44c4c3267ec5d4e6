package ru.valvario.invest.screens.pult.indexes

/**
 * A data-free placeholder row that asks for the skeleton layout.
 */
class IndexSkeletonItem: IIndexItem {
    override val viewType: Int
        get() = IndexViewType.SKELETON_ITEM.type

}

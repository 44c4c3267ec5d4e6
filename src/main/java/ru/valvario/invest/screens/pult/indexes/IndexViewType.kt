/*
 * Pairs each index row kind, skeleton or content, with an integer view type.
 */
package ru.valvario.invest.screens.pult.indexes

enum class IndexViewType(val type: Int) {
    SKELETON_ITEM(0), CONTENT_ITEM(1)
}

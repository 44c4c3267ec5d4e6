/*
 * Integer view-type codes for skeleton, header and content term rows.
 */
package ru.valvario.invest.screens.academy.term

enum class TermViewType(val type: Int) {
    SKELETON_ITEM(0),
    HEADER_ITEM(1),
    CONTENT_ITEM(2)
}

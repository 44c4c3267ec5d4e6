/*
 * Maps the two starring item kinds to the integer view type codes 0 and 1.
 */
package ru.valvario.invest.screens.academy.videos

enum class StarringViewType(val type: Int) {
    SKELETON_ITEM(0),
    CONTENT_ITEM(1),
}

/*
 * Maps each advice row kind to its integer view type code.
 */
package ru.valvario.invest.screens.academy.advices

enum class AdviceViewType(val type: Int) {
    SKELETON_ITEM(0),
    CONTENT_ITEM(1)
}

/*
 * A list row holding one header string, of the HEADER_ITEM type.
 */
package ru.valvario.invest.screens.academy.term

class TermHeaderItem(val data: String) : ITermItem {

    override val viewType: Int
        get() = TermViewType.HEADER_ITEM.type
}

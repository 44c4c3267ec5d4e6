/*
 * Callback that receives the string id of a clicked list item.
 */
package ru.valvario.invest.screens.academy

interface IAdviceListListener {
    fun onEventClicked(id: String)
}

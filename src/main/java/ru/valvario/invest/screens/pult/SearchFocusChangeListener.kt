/*
 * Focus listener for the search field that reports a metrics event whenever the field gains focus.
 * Losing focus does nothing.
 */
package ru.valvario.invest.screens.pult

import android.view.View

import ru.valvario.invest.common.RbcMetrics

object SearchFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus){
            RbcMetrics.reportEvent("pult_search_tap")
        }
    }

}

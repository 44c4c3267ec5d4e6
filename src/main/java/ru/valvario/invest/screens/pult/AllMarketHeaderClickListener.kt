/*
 * Click handler for the all-market header. It expands the bottom sheet it was given only when that
 * sheet is collapsed, leaves any other state alone, and reports a tap event on every click.
 */
package ru.valvario.invest.screens.pult

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.valvario.invest.common.RbcMetrics

internal class AllMarketHeaderClickListener(private val allMarketBehavior: BottomSheetBehavior<*>) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (allMarketBehavior.state == BottomSheetBehavior.STATE_COLLAPSED){
            allMarketBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        RbcMetrics.reportEvent("pult_all_quotes_tap")
    }
}

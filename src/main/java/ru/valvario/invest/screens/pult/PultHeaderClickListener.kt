/*
 * Click handler for the pult header. It collapses the shared all-market bottom sheet only when
 * that sheet is fully expanded, and reports a tap event on every click.
 */
package ru.valvario.invest.screens.pult

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.valvario.invest.common.RbcMetrics

internal class PultHeaderClickListener(private val allMarketBehavior: BottomSheetBehavior<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (allMarketBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            allMarketBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        RbcMetrics.reportEvent("pult_my_quotes_tap")
    }
}

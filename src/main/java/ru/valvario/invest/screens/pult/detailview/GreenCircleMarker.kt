/*
 * Keeps the chart marker view centred on the highlighted point rather than drawn from its top-left
 * corner.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class GreenCircleMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    // Centers the marker on the highlighted point
    override fun getOffset(): MPPointF {
        // For example, a 40x40 view gets the offset (-20, -20).
        return MPPointF(-(width / 2f), -(height / 2f))
    }
}

/*
 * Draws the chart's X-axis line along the bottom of the content area, from the left canvas edge to
 * 50 past the content's right edge, and writes a currency label under it. The line paint is set
 * from the XAxis settings on each call. The label uses a paint the caller supplies.
 */
package ru.valvario.invest.common.view.chart

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class PultChartXAxisRenderer(
        viewPortHandler: ViewPortHandler?,
        xAxis: XAxis?,
        trans: Transformer?,
        private val labelPaint: Paint
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    /**
     * Empty by default, so nothing visible is drawn until a caller sets it.
     */
    var currencyLabel: String = ""
    override fun renderAxisLine(c: Canvas) {

        // Returning here also skips the label, which is only drawn at the end of this method.
        if (!mXAxis.isDrawAxisLineEnabled || !mXAxis.isEnabled) return

        mAxisLinePaint.color = mXAxis.getAxisLineColor()
        mAxisLinePaint.strokeWidth = mXAxis.axisLineWidth
        // mAxisLinePaint persists between draws, so the effect is cleared explicitly or an earlier
        // dash would stay.
        if (mXAxis.axisLineDashPathEffect != null) {
            mAxisLinePaint.pathEffect = mXAxis.axisLineDashPathEffect
        } else {
            mAxisLinePaint.pathEffect = null
        }

        val bottom = mViewPortHandler.contentBottom()
        val left = mViewPortHandler.offsetLeft()
        val right = mViewPortHandler.contentRight()

        // Other positions draw no line but still get the label.
        when (mXAxis.position) {
            XAxis.XAxisPosition.BOTTOM -> {
                c.drawLine(0f, bottom, right + 50, bottom, mAxisLinePaint)
            }
            XAxis.XAxisPosition.BOTTOM_INSIDE -> {
                c.drawLine(0f, bottom, right + 50, bottom, mAxisLinePaint)
            }
            XAxis.XAxisPosition.BOTH_SIDED -> {
                c.drawLine(0f, bottom, right + 50, bottom, mAxisLinePaint)
            }
            else -> {}
        }
        // With offsetLeft 100 and contentBottom 500 the label's baseline starts at (70, 540).
        c.drawText(currencyLabel, left - 30, bottom + 40, labelPaint)
    }
}

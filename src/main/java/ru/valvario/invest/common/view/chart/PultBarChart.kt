package ru.valvario.invest.common.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis

import ru.valvario.invest.common.constants.ViewValues

/**
 * Bar chart of the Pult indicators. Instead of the axis' own labels it writes the labels given to
 * setLabels under the bars, and keeps room below the content for them and on the right for the
 * axis line that PultChartXAxisRenderer draws past the content.
 */
class PultBarChart(context: Context, attrs: AttributeSet?) : BarChart(context, attrs) {

    /**
     * Paint of the texts under the axis: the bar labels and the currency label drawn by
     * PultChartXAxisRenderer. It takes the x axis' text colour and size when the chart is drawn.
     */
    val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
    }

    private var labels: List<String> = emptyList()

    init {
        mExtraBottomOffset = ViewValues.PultChart.viewPortExtraBottomSpace.toFloat()
        mExtraRightOffset = ViewValues.PultChart.xAxisRightExtraSize.toFloat()
    }

    /**
     * One label per entry, in entry order (the label at index i belongs to the bar at x = i); an
     * empty label writes nothing.
     */
    fun setLabels(labels: ArrayList<String>) {
        this.labels = ArrayList(labels)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        labelPaint.color = xAxis.textColor
        labelPaint.textSize = xAxis.textSize
        super.onDraw(canvas)

        val data = barData ?: return
        val handler = viewPortHandler
        labels.forEachIndexed { index, label ->
            if (label.isEmpty()) return@forEachIndexed
            // Starts at the bar's left edge, under the content area.
            val pts = floatArrayOf(index - data.barWidth / 2f, 0f)
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts)
            if (pts[0] >= handler.contentLeft() && pts[0] <= handler.contentRight()) {
                canvas.drawText(
                    label,
                    pts[0],
                    handler.contentBottom() + ViewValues.PultChart.xAxisLabelBottomOffset,
                    labelPaint
                )
            }
        }
    }
}

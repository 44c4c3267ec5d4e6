/*
 * Draws an intraday price line and treats the first point as the opening price: parts at or above
 * that level use the up color, parts below use the down color, and each part gets a gradient fill
 * back to the opening level. initGraph stores the points and ranges, then builds paints and paths.
 * onSizeChanged rebuilds them, because every pixel position depends on width and height.
 * setupPaths cuts the line wherever it crosses the opening level, so each path stays on one side.
 * onDraw paints the fills first, then the dashed opening line and the end dot, then the colored
 * lines on top.
 */
package ru.valvario.invest.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import ru.valvario.invest.R
import ru.valvario.invest.common.dpToPx

class DailyGraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private const val STROKE_WIDTH = 1.5f
        /**
         * Pixel inset: toDrawX keeps it free at the right edge, and toDrawY keeps it free at the
         * top and bottom.
         */
        private const val INSIDE_PADDING = 8
        private const val DOT_RADIUS = 1.75f
        /**
         * Side of a dash square in dp; it is rounded up to whole pixels.
         */
        private const val DASH_WIDTH = 1
    }

    /**
     * X range comes from the initGraph arguments, not from the points.
     */
    private var minX = 0f
    private var maxX = 1.0f
    /**
     * Y range comes from the points; toDrawY maps minY to the bottom and maxY to the top.
     */
    private var minY = 0f
    private var maxY = 1.0f
    /**
     * Each point is (x, price), and the first one sets the opening level used to split the line.
     */
    private var points: List<PointF>? = null

    /**
     * Rebuilt by setupPaths: stroke pieces split at each crossing, with matching fill shapes in
     * the gradient lists.
     */
    private val upPaths: MutableList<Path> = mutableListOf()
    private val downPaths: MutableList<Path> = mutableListOf()
    private val upGradientPaths: MutableList<Path> = mutableListOf()
    private val downGradientPaths: MutableList<Path> = mutableListOf()

    private val upPaint = createColorLinePaint(R.color.daily_graph_up_color)
    private val downPaint = createColorLinePaint(R.color.daily_graph_down_color)
    /**
     * updatePaints attaches the fill shaders and sets the dot color once the view has a size.
     */
    private var upGradientPaint = createFillPaint()
    private var downGradientPaint = createFillPaint()
    private var dotPaint = createFillPaint()
    private val openingLinePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.daily_graph_open_line_color)
        style = Paint.Style.FILL
        val width = ceil(dpToPx(context, DASH_WIDTH)).toFloat()
        val path = Path().apply {
            addRect(0.0f, 0.0f, width, width, Path.Direction.CW)
        }
        strokeWidth = width
        // Stamps the square every 2*width pixels, so dashes and gaps are equal; 1 dp at density
        // 2.5 rounds up to 3 px, giving 3 px on and 3 px off.
        pathEffect = PathDashPathEffect(path, width * 2, 0.0f, PathDashPathEffect.Style.TRANSLATE)
    }

    init {
        // Программная отрисовка для пунктирной линии с PathEffect
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Shaders and paths hold pixel positions, so both must be recomputed for the new size.
        updatePaints()
        setupPaths()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        // Only the fill drawing is guarded; a failure is reported to Crashlytics and the rest of
        // the graph still draws.
        try {
            downGradientPaths.forEach {
                canvas.drawPath(it, downGradientPaint)
            }
            upGradientPaths.forEach {
                canvas.drawPath(it, upGradientPaint)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The opening line spans the full width, and the dot marks the last point; both sit over
        // the fills but under the colored lines.
        points?.also {
            it.getOrNull(0)?.also { open ->
                canvas.drawLine(0f, toDrawY(open.y), canvas.width.toFloat(), toDrawY(open.y), openingLinePaint)
            }

            it.getOrNull(it.lastIndex)?.also { lastPt ->
                canvas.drawCircle(toDrawX(lastPt.x), toDrawY(lastPt.y), dpToPx(context, DOT_RADIUS), dotPaint)
            }
        }

        downPaths.forEach {
            canvas.drawPath(it, downPaint)
        }
        upPaths.forEach {
            canvas.drawPath(it, upPaint)
        }
    }

    /**
     * Each inner list needs at least two values, with x at index 0 and y at index 1.
     */
    fun initGraph(minX: Double, maxX: Double, points: List<List<Double>>) {
        this.minX = minX.toFloat()
        this.maxX = maxX.toFloat()

        val pointsList = points.toPointFList()

        // Scans the y values for the vertical range; with an empty list the seed pair stays, and
        // setupPaths and updatePaints draw nothing.
        val minMax = pointsList.fold(Pair(Float.MAX_VALUE, Float.MIN_VALUE)) {
            minMaxPair, pt -> Pair(min(minMaxPair.first, pt.y), max(minMaxPair.second, pt.y))
        }
        this.minY = minMax.first
        this.maxY = minMax.second
        this.points = pointsList

        // Before layout, width and height are 0: shaders are skipped and paths are built for zero
        // size, and onSizeChanged rebuilds both later.
        updatePaints()
        setupPaths()
        invalidate()
    }

    // Делит график на участки выше и ниже цены открытия
    private fun setupPaths() {
        upPaths.clear()
        downPaths.clear()
        upGradientPaths.clear()
        downGradientPaths.clear()

        this.points?.also {
            if (it.isEmpty()) {
                return
            }
            val open = it.first()

            // currentPath is the stroked piece; currentGradientPath follows it and is later
            // dropped to the opening level for filling.
            var currentPath = Path()
            var currentGradientPath = Path()
            var lastOnUpSide = false

            it.forEachIndexed { idx, pt ->
                when (idx) {
                    0 -> {
                        currentPath.moveToWithConvert(pt)
                        currentGradientPath.moveToWithConvert(pt)
                    }
                    1 -> {
                        currentPath.lineToWithConvert(pt)
                        currentGradientPath.lineToWithConvert(pt)
                        // The first point is the opening price, so the first segment cannot cross
                        // the level; it only sets the side, and a y equal to open counts as up.
                        lastOnUpSide = pt.y >= open.y
                    }
                    else -> {
                        // The line moves from below to at-or-above: the down piece ends at the
                        // interpolated crossing, and the up piece starts there, so both colors
                        // meet on the opening line.
                        if (pt.y >= open.y && !lastOnUpSide) {
                            val prev = it[idx - 1]
                            val zeroX = calculateZeroX(prev, pt, open.y)

                            val zeroPt = PointF(zeroX, open.y)

                            currentPath.lineToWithConvert(zeroPt)
                            currentGradientPath.lineToWithConvert(zeroPt)

                            downPaths.add(currentPath)
                            downGradientPaths.add(currentGradientPath)

                            lastOnUpSide = true

                            currentPath = Path()
                            currentPath.moveToWithConvert(zeroPt)
                            currentPath.lineToWithConvert(pt)

                            currentGradientPath = Path()
                            currentGradientPath.moveToWithConvert(zeroPt)
                            currentGradientPath.lineToWithConvert(pt)
                        } else if ((pt.y < open.y) && lastOnUpSide) {
                            val prev = it[idx - 1]

                            val zeroX = calculateZeroX(prev, pt, open.y)
                            val zeroPt = PointF(zeroX, open.y)

                            currentPath.lineToWithConvert(zeroPt)
                            currentGradientPath.lineToWithConvert(zeroPt)

                            upPaths.add(currentPath)
                            upGradientPaths.add(currentGradientPath)

                            lastOnUpSide = false

                            currentPath = Path()
                            currentPath.moveToWithConvert(zeroPt)
                            currentPath.lineToWithConvert(pt)

                            currentGradientPath = Path()
                            currentGradientPath.moveToWithConvert(zeroPt)
                            currentGradientPath.lineToWithConvert(pt)
                        } else {
                            currentPath.lineToWithConvert(pt)
                            currentGradientPath.lineToWithConvert(pt)
                        }
                    }
                }
            }

            // Drops the fill shape to the opening level under the last point; filling closes it
            // back to its start on that level, either the first point or a crossing.
            val lastPt = it.last()
            currentGradientPath.lineToWithConvert(PointF(lastPt.x, open.y))

            // The final piece goes to the side of its last point; a single-point list ends in the
            // down lists.
            if (lastOnUpSide) {
                upPaths.add(currentPath)
                upGradientPaths.add(currentGradientPath)
            } else {
                downPaths.add(currentPath)
                downGradientPaths.add(currentGradientPath)
            }
        }
    }

    /**
     * Solves the line through pt1 and pt2 for the x at height y. Example: pt1 (0, 10), pt2 (2, 14)
     * and y 12 give k 2, b 10 and x 1.
     */
    private fun calculateZeroX(pt1: PointF, pt2: PointF, y: Float): Float {
        val k = (pt1.y - pt2.y) / (pt1.x - pt2.x)
        val b = pt1.y - k * pt1.x
        return (y - b) / k
    }

    private fun createColorLinePaint(colorId: Int): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(context, colorId)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = dpToPx(context, STROKE_WIDTH)
        }
    }

    private fun createFillPaint(): Paint {
        return Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Vertical gradient: only y varies, and CLAMP keeps the end colors beyond yTop and yBottom.
     */
    private fun createGradient(
        colorStartResId: Int,
        colorEndResId: Int,
        yTop: Float,
        yBottom: Float,
    ): LinearGradient {
        return LinearGradient(
            0f,
            yTop,
            0f,
            yBottom,
            ContextCompat.getColor(context, colorStartResId),
            ContextCompat.getColor(context, colorEndResId),
            Shader.TileMode.CLAMP
        )
    }

    private fun updatePaints() {
        this.points?.also {
            it.getOrNull(0)?.also { open ->
                if (width == 0 || height == 0) {
                    return@also
                }
                // The up fill fades from the highest price to the opening line; the down fill
                // fades from the opening line to the lowest price.
                upGradientPaint.shader = createGradient(
                    R.color.daily_graph_up_gradient_start_color,
                    R.color.daily_graph_up_gradient_end_color,
                    toDrawY(maxY),
                    toDrawY(open.y),
                )
                downGradientPaint.shader = createGradient(
                    R.color.daily_graph_down_gradient_start_color,
                    R.color.daily_graph_down_gradient_end_color,
                    toDrawY(open.y),
                    toDrawY(minY),
                )
            }

            it.getOrNull(it.lastIndex)?.also { last ->
                if (width == 0 || height == 0) {
                    return@also
                }
                // The dot uses the down color only when the last price is strictly below the
                // opening price; an unchanged price shows the up color.
                dotPaint.color = ContextCompat.getColor(
                    context,
                    if (it.first().y > last.y) R.color.daily_graph_down_color else R.color.daily_graph_up_color,
                )
            }
        }
    }

    private fun Path.lineToWithConvert(pt: PointF) {
        lineTo(toDrawX(pt.x), toDrawY(pt.y))
    }

    private fun Path.moveToWithConvert(pt: PointF) {
        moveTo(toDrawX(pt.x), toDrawY(pt.y))
    }

    private fun List<List<Double>>.toPointFList(): List<PointF> {
        return this.map { PointF(it[0].toFloat(), it[1].toFloat()) }
    }

    /**
     * Maps x linearly onto 0..width-INSIDE_PADDING. Example: minX 0, maxX 100, width 208 and x 50
     * give 100; a zero-width range puts every x at the right end.
     */
    private fun toDrawX(x: Float): Float {
        if (maxX == minX) {
            return (width - INSIDE_PADDING).toFloat()
        }
        return (x - minX) / (maxX - minX) * (width - INSIDE_PADDING)
    }

    /**
     * Screen y grows downward, so higher prices land nearer the top: minY 10, maxY 20, height 108
     * and y 15 give 8 + 0.5*92 = 54. A flat range puts the value in the middle.
     */
    private fun toDrawY(y: Float): Float {
        if (maxY == minY) {
            return INSIDE_PADDING + (height - 2 * INSIDE_PADDING) / 2f
        }
        return INSIDE_PADDING + (1 - (y - minY) / (maxY - minY)) * (height - 2 * INSIDE_PADDING)
    }
}

/*
 * getSize reserves the text's measured width, and draw fills a rounded rectangle over the whole
 * line height, from top to bottom, before drawing the text on it.
 */
package ru.valvario.feedLib.viewcontrol

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the text over a rounded rectangle of the given colour.
 */
class RoundedCornersBackgroundSpan(private val bgColor: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The paint is shared with the rest of the text, so its colour is saved here and put back
        // for the text after the background.
        val textColor = paint.color
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()), RADIUS, RADIUS, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    companion object {
        private const val RADIUS = 8f
    }
}

/*
 * As a ReplacementSpan it takes over measuring and drawing of its text: getSize reserves the
 * text's measured width, and draw paints the text and then the underline.
 */
package ru.valvario.feedLib.viewcontrol

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws the text in textColor with an underline in underlineColor.
 */
class CustomUnderlineSpan(private val underlineColor: Int, private val textColor: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = underlineColor
        // The underline sits halfway between the baseline and the font's descent, below the
        // letters.
        val lineY = y + paint.descent() / 2
        canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, paint)
    }
}

package ru.valvario.feedLib.viewcontrol

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * List items: a margin of one step per nesting level plus room for the marker, which is drawn on
 * the item's first line only.
 */
abstract class ListMarginSpan(private val level: Int) : LeadingMarginSpan {
    abstract val marker: String

    override fun getLeadingMargin(first: Boolean): Int = (level + 1) * STEP_PX

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (first && (text as Spanned).getSpanStart(this) == start) {
            c.drawText(marker, (x + dir * level * STEP_PX).toFloat(), baseline.toFloat(), p)
        }
    }

    companion object {
        private const val STEP_PX = 48
    }
}

class BulletListSpan(level: Int) : ListMarginSpan(level) {
    override val marker = "•"
}

class NumberListSpan(number: Int, level: Int) : ListMarginSpan(level) {
    override val marker = "$number."
}

/*
 * onMeasure narrows the measured width after the normal pass; the height is kept.
 */
package ru.valvario.feedLib.viewcontrol

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A text view whose width, when the text wraps, shrinks to its widest line.
 */
class TightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A null layout or a single line keeps the normal size.
        val textLayout = layout ?: return
        if (textLayout.lineCount < 2) return
        val widest = (0 until textLayout.lineCount).maxOf { textLayout.getLineWidth(it) }
        // Lines of 180.4 and 150 px with 16 px padding on each side give 181 + 32 = 213 px, used
        // only if narrower than the measured width.
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) setMeasuredDimension(width, measuredHeight)
    }
}

/*
 * getItemOffsets leaves a gap the height of the divider below each item but the last, and onDraw
 * paints the divider into that gap for every visible child.
 */
package ru.valvario.feedLib.viewcontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's list divider between the items of a vertical list (none after the last), inset by
 * startOffset and endOffset pixels.
 */
class RbcDividerItemDecoration(
    context: Context,
    private val startOffset: Float,
    private val endOffset: Float
) : RecyclerView.ItemDecoration() {
    /**
     * Reads the theme's listDivider attribute and recycles the typed array right after; with no
     * such drawable there is no gap and nothing is drawn.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent, state)) outRect.bottom = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft + startOffset.toInt()
        val right = parent.width - parent.paddingRight - endOffset.toInt()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // The divider starts under the child's bottom margin, in the space its item offset
            // made.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}

/*
 * getItemOffsets reserves divider space only for items that pass the predicate, and onDraw paints
 * the divider at the trailing edge of those same items, so gaps and lines stay in step.
 */
package ru.valvario.invest.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A DividerItemDecoration that draws the divider only after the items for which
 * predicate(position, itemCount) is true, inset by offsetPx at both ends.
 */
class ConditionalDividerDecoration(
    context: Context,
    private val orientation: Int,
    private val offsetPx: Int,
    private val predicate: (position: Int, count: Int) -> Boolean
) : DividerItemDecoration(context, orientation) {

    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, state)) continue

            // The bounds include the child's margins and decoration offsets; with no layout
            // manager the child is skipped.
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds) ?: continue
            if (orientation == VERTICAL) {
                // The divider sits inside the gap's bottom edge and moves with the child's
                // translation, e.g. bounds bottom 500, translationY 12.4 and divider height 2 give
                // 510 to 512.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(
                    parent.paddingLeft + offsetPx,
                    bottom - divider.intrinsicHeight,
                    parent.width - parent.paddingRight - offsetPx,
                    bottom
                )
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(
                    right - divider.intrinsicWidth,
                    parent.paddingTop + offsetPx,
                    right,
                    parent.height - parent.paddingBottom - offsetPx
                )
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent, state)) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            // Items without a divider get no offset at all, so no blank gap is left where nothing
            // is drawn.
            outRect.setEmpty()
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get neither space nor a
        // divider.
        return position != RecyclerView.NO_POSITION && predicate(position, state.itemCount)
    }
}

/*
 * Draws thin dividers in the ticker list and reserves space for them. The drawable and dimensions
 * are loaded once, at construction. onDrawOver then places that one shared drawable under each
 * content or skeleton row whose next adapter row has the same type.
 */
package ru.valvario.invest.screens.pult.tickers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.invest.R

class TickerDividerItemDecoration(
    private val context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction fail at once if the resource yields null; its intrinsic size sets
     * the divider's thickness.
     */
    private val dividerDrawable = context.resources.getDrawable(R.drawable.ticker_divider, null)!!
    private val logoWidth = context.resources.getDimension(R.dimen.pult_ticker_logo_size)
    private val nameMarginStart = context.resources.getDimension(R.dimen.pult_ticker_name_margin_start)
    private val dividerWidth = dividerDrawable.intrinsicWidth
    private val dividerHeight = dividerDrawable.intrinsicHeight

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every row but the last gets dividerWidth of extra space on its right; a view with no
        // adapter position gets no offset.
        outRect.right = if (position == adapter.itemCount - 1) 0 else dividerWidth
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        parent.children.forEach { view ->
            var position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return@forEach
            val viewType = adapter.getItemViewType(position)
            if (viewType == TickerViewType.CONTENT_ITEM.type ||
                viewType == TickerViewType.SKELETON_ITEM.type
            ) {
                // The divider goes only between neighbouring items of the same type
                val isLastPosition = position == adapter.itemCount - 1
                // The pre-increment moves position to the next adapter row; position is not read
                // again after this comparison.
                val isNextDifferent = if (isLastPosition) true else viewType != adapter
                    .getItemViewType(++position)
                if (!isLastPosition && !isNextDifferent) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    // The line starts under the name text, not under the logo: for example,
                    // view.left 0, paddingStart 16, logo 40 and margin 12 give left 68.
                    val left = view.left + view.paddingStart + logoWidth.toInt() + nameMarginStart.toInt()
                    // The divider sits just below the row and its bottom margin, as tall as the
                    // drawable's intrinsic height.
                    val top = view.bottom + params.bottomMargin
                    val right = view.right - view.paddingEnd
                    val bottom = top + dividerHeight
                    // The bounds are reset for each row because the same drawable instance is
                    // drawn for all of them.
                    dividerDrawable.bounds = Rect(
                        left,
                        top,
                        right,
                        bottom,
                    )
                    dividerDrawable.draw(canvas)
                }
            }
        }
    }

}

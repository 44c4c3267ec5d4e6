/*
 * Sets a background on each visible content or skeleton row on every draw pass, choosing it by
 * adapter position: top rounded corners at position 1, bottom rounded corners at the last
 * position, and a plain background elsewhere. Header and empty rows are left with their own
 * backgrounds.
 */
package ru.valvario.invest.screens.pult.tickers

import android.content.Context
import android.graphics.Canvas

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.invest.R

class TickerBackgroundItemDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * The three drawables are loaded once when the decoration is built; !! throws right away if
     * any of them resolves to null.
     */
    private val background = context.getDrawable(R.drawable.bg_pult_ticker)!!
    private val backgroundWithTopRoundCorners =
        context.getDrawable(R.drawable.bg_pult_ticker_top_round_corners)!!
    private val backgroundWithBottomRoundCorners =
        context.getDrawable(R.drawable.bg_pult_ticker_bottom_round_corners)!!


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { adapter ->
            parent.children.forEach { view ->
                val childPos = parent.getChildAdapterPosition(view)

                // This return skips only the unpositioned child, so children after it are still
                // updated in this pass.
                if (childPos == RecyclerView.NO_POSITION) return@forEach
                // View types come from the adapter, so this matches the TickerViewType values that
                // TickerAdapter returns.
                adapter.getItemViewType(childPos).let { itemViewType ->
                    if (itemViewType == TickerViewType.CONTENT_ITEM.type || itemViewType == TickerViewType.SKELETON_ITEM.type) {
                        // The cases are checked in order: position 1 gets top corners even when it
                        // is also the last item (e.g. itemCount 2), and a content row at position
                        // 0 gets the plain background.
                        when (childPos) {
                            1 -> {
                                view.background = backgroundWithTopRoundCorners
                            }
                            adapter.itemCount - 1 -> {
                                view.background = backgroundWithBottomRoundCorners
                            }
                            else -> {
                                view.background = background
                            }
                        }
                    }
                }
            }
        }
    }
}

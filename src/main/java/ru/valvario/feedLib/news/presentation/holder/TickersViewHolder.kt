/*
 * The item view is itself a horizontal RecyclerView. Each bind installs a fresh layout manager and
 * a TickersAdapter over the block's tickers, with null treated as an empty list.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.feedLib.TickersBlock
import ru.valvario.feedLib.news.presentation.TickersAdapter

class TickersViewHolder(
        view: View,
        private val tickerClickListener: (tickerId: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Throws ClassCastException if the inflated item view is not a RecyclerView.
     */
    private val rvTickers: RecyclerView = itemView as RecyclerView

    fun bind(viewData: TickersBlock) {
        rvTickers.layoutManager = LinearLayoutManager(rvTickers.context, RecyclerView.HORIZONTAL, false)
        rvTickers.adapter = TickersAdapter(viewData.tickers ?: emptyList(), tickerClickListener)
    }
}

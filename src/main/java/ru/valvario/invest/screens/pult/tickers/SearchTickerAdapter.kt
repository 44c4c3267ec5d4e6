package ru.valvario.invest.screens.pult.tickers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.invest.R

/**
 * Search results: type headers followed by their tickers, as built by the caller. Only the empty
 * state differs from TickerAdapter; it shows the search placeholder instead of "add company".
 */
class SearchTickerAdapter(
    tickerClick: ((id: Int) -> Unit)
) : TickerAdapter(tickerClick) {

    override fun getEmptyViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        SearchTickerEmptyViewHolder(
            inflater.inflate(R.layout.item_tickers_search_pult_empty, parent, false)
        )
}

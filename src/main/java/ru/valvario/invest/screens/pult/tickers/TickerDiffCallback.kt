/*
 * Tells DiffUtil when two ticker list rows are the same entry and when that entry must be redrawn.
 */
package ru.valvario.invest.screens.pult.tickers

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class TickerDiffCallback : DiffUtil.ItemCallback<ITickerItem>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ITickerItem, newItem: ITickerItem): Boolean {
        // Only a pair of content rows is really compared, by the data-class hash over the whole
        // TickerViewData; any other pair counts as unchanged.
        return if (newItem.viewType == TickerViewType.CONTENT_ITEM.type &&
            oldItem.viewType == TickerViewType.CONTENT_ITEM.type
        ) (newItem as TickerContentItem).hashCode() == (oldItem as TickerContentItem).hashCode()
        else true
    }

    override fun areItemsTheSame(oldItem: ITickerItem, newItem: ITickerItem): Boolean {
        // Content rows match by ticker id, so a price update keeps the same row; other rows fall
        // back to equals.
        return if (newItem.viewType == TickerViewType.CONTENT_ITEM.type &&
            oldItem.viewType == TickerViewType.CONTENT_ITEM.type
        ) (newItem as TickerContentItem).data.id == (oldItem as TickerContentItem).data.id
        else newItem == oldItem
    }

}

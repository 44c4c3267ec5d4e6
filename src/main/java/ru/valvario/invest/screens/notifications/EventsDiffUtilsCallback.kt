package ru.valvario.invest.screens.notifications

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class EventsDiffUtilsCallback : DiffUtil.ItemCallback<IEventItem>() {

    /**
     * Event rows match by event id. Headers are data classes, so they match by day; skeleton and
     * progress rows match only themselves.
     */
    override fun areItemsTheSame(oldItem: IEventItem, newItem: IEventItem): Boolean {
        return if (oldItem is EventContentItem && newItem is EventContentItem)
            oldItem.event.id == newItem.event.id
        else oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: IEventItem, newItem: IEventItem): Boolean {
        return oldItem == newItem
    }
}

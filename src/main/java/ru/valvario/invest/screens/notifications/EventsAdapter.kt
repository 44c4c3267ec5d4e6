/*
 * Shows a paged events list in a RecyclerView, mixing day headers, event rows, skeleton
 * placeholders and a trailing progress row. Each row reports its view type, which picks the layout
 * and holder class in onCreateViewHolder and the bind path in onBindViewHolder. Callers replace
 * rows only through showContentItems, showSkeletons and showProgress, all of which call
 * submitList, so ListAdapter diffs against currentList. Binding a row near the end asks the
 * listener for the next page, and tapping an event passes its news id to the same listener.
 */
package ru.valvario.invest.screens.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.invest.R
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.getDayAndMonth
import ru.valvario.invest.common.getTime
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.common.visible

class EventsAdapter : ListAdapter<IEventItem, RecyclerView.ViewHolder>(EventsDiffUtilsCallback()) {
    companion object {
        /**
         * Counted from the end: with 10 rows, binding position 8 or 9 requests the next page.
         */
        private const val LOAD_MORE_THRESHOLD = 2
    }

    /**
     * While null, page requests and click reports are dropped.
     */
    var listener: IEventListListener? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This mapping and the holder mapping below must list the same view types, or a row either
        // throws or gets the wrong holder class.
        val layoutId = when (viewType) {
            EventViewType.HEADER_ITEM.type -> R.layout.item_events_header
            EventViewType.CONTENT_ITEM.type -> R.layout.item_events_event
            EventViewType.SKELETON_ITEM.type -> R.layout.item_events_skeleton
            EventViewType.PROGRESS_ITEM.type -> R.layout.item_progress
            else -> throw RuntimeException("Invalid row type $viewType")
        }
        // Not attached here, since RecyclerView attaches the row itself.
        val holder = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return when (viewType) {
            EventViewType.HEADER_ITEM.type -> HeaderViewHolder(holder)
            EventViewType.CONTENT_ITEM.type -> EventViewHolder(holder)
            EventViewType.SKELETON_ITEM.type -> SkeletonViewHolder(holder)
            EventViewType.PROGRESS_ITEM.type -> ProgressViewHolder(holder)
            else -> throw RuntimeException("Invalid row type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = getItem(position)
        val viewType = event.getViewType()

        // Skeleton and progress rows have nothing to bind, so they show their layouts as inflated.
        when (viewType) {
            EventViewType.HEADER_ITEM.type ->
                bindHeader(event as EventHeaderItem, holder as HeaderViewHolder)

            EventViewType.CONTENT_ITEM.type -> {
                // The divider is hidden for the last event before the next day header
                val isNotLastContent =
                    position < currentList.size - 1 && getItem(position + 1).getViewType() == EventViewType.HEADER_ITEM.type
                val visibility = if (isNotLastContent) View.INVISIBLE else View.VISIBLE
                bindEvent(event as EventContentItem, holder as EventViewHolder, visibility)
            }
        }

        // Runs on every bind in range, for any row type, so repeat calls reach the listener; six
        // skeletons trigger it at positions 4 and 5.
        if (position >= currentList.size - LOAD_MORE_THRESHOLD) {
            listener?.loadNextPage()
        }
    }

    fun showContentItems(events: List<IEventItem>) {
        submitList(events)
    }

    fun showSkeletons() {
        // Replaces whatever is shown with six placeholder rows.
        val items = mutableListOf<IEventItem>()
        for (i in 1..6) {
            items.add(EventSkeletonItem())
        }
        submitList(items)
    }

    /**
     * currentList is read-only, so the progress row goes in and out through submitList. Not
     * posted: a removal run after the next page was submitted would resubmit the old list.
     */
    fun showProgress(isShow: Boolean) {
        if (isShow) {
            submitList(currentList + EventProgressItem())
        } else {
            val lastItem = currentList.lastOrNull()
            // Removes only a trailing progress row, so an empty list or one ending in another row
            // is left unchanged.
            if (lastItem != null && lastItem is EventProgressItem) {
                submitList(currentList.dropLast(1))
            }
        }
    }

    private fun bindEvent(
        eventItem: EventContentItem,
        eventViewHolder: EventViewHolder,
        dividerVisibility: Int
    ) {
        val view = eventViewHolder.itemView
        val newEventViewData = eventItem.event

        view.findViewById<TextView>(R.id.tvEventTitle).apply {
            // An empty title collapses the view; visible() is needed because a recycled holder may
            // have been hidden by an earlier event.
            if (newEventViewData.title.isEmpty()) gone()
            else {
                visible()
                text = newEventViewData.title
            }
        }
        view.findViewById<TextView>(R.id.tvEventDescription).apply {
            text = newEventViewData.description
        }
        view.findViewById<TextView>(R.id.tvEventTime).apply {
            text = newEventViewData.timestamp.getTime()
        }
        view.findViewById<View>(R.id.vDivider).apply {
            changeVisibility(dividerVisibility)
        }
        // The listener is read at tap time, so a listener set after binding still receives the
        // click.
        view.setSafeOnClickListener {
            listener?.onEventClicked(newEventViewData.newsId)
        }
    }

    private fun bindHeader(headerItem: EventHeaderItem, headerViewHolder: HeaderViewHolder) {
        headerViewHolder.itemView.findViewById<TextView>(R.id.tvTitle).apply {
            text = headerItem.timestamp.getDayAndMonth()
        }
    }
}

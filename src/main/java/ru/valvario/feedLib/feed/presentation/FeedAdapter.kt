/*
 * A RecyclerView adapter that keeps the feed rows in viewTypesList and delegates view creation and
 * binding to an IFeedViewHolderFactory. Methods that replace the whole list (setItems, skeletons,
 * empty, error, removeAllItems) build or clear the list and then dispatch a DiffUtil result.
 * Progress and in-list error rows are appended or removed as the last row, inside runnables posted
 * to the main looper. Binding near the end of the list asks the listener for the next page unless
 * such a row is last. An optional scroll listener reports each fully visible row id once through
 * onNewsShown.
 */
package ru.valvario.feedLib.feed.presentation

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.feedLib.factory.IFeedViewHolderFactory
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewTypes

open class FeedAdapter(
    private val viewHolderFactory: IFeedViewHolderFactory,
    private val checkShowingNewsEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IFeedAdapter {

    /**
     * Ids already passed to onNewsShown; nothing here clears the set, so an id that comes back
     * after a list reset is not reported again.
     */
    private var idsOfShownNews = HashSet<String>()
    /**
     * Id of the first row from the last setItems, or empty when that row is not a FeedViewData;
     * DiffCallback uses it to rebind both the old and the new head rows.
     */
    private var headNewsId = ""

    override var feedListener: IFeedListener? = null
        set(value) {
            field = value
            // The view-holder factory receives the same listener, so row events and adapter events
            // reach one object.
            viewHolderFactory.feedListener = value
        }

    /**
     * setItems replaces this reference, while the other methods change the list in place; each of
     * them copies the old contents first, because DiffUtil needs the old rows.
     */
    protected var viewTypesList: MutableList<FeedViewType> = mutableListOf()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if(checkShowingNewsEnabled) {
                        // The check stops once the number of recorded ids equals the row count,
                        // e.g. 10 rows with all 10 ids reported.
                        if (viewTypesList.size != idsOfShownNews.size) {
                            // Only completely visible rows count; these calls return -1 when no
                            // row is fully visible, hence the >= 0 checks below.
                            val startVisible = it.findFirstCompletelyVisibleItemPosition()
                            val endVisible = it.findLastCompletelyVisibleItemPosition()
                            val lastIndex = if (viewTypesList.size > 0) viewTypesList.size - 1 else 0
                            // Keeps positions inside the current list, since the layout can still
                            // show positions from before a list change.
                            if (startVisible >= 0 && lastIndex >= startVisible
                                && endVisible >= 0 && lastIndex >= endVisible
                                && startVisible <= endVisible
                            ) {
                                for (i in startVisible..endVisible) {
                                    val id = viewTypesList[i].itemId
                                    // Skeleton rows share one id and carry no news, so they are
                                    // never reported.
                                    if (id != ExtraViewTypesFactory.SKELETONS_SECTION_FAKE_ID && !idsOfShownNews.contains(
                                            id
                                        )
                                    ) {
                                        feedListener?.onNewsShown(id)
                                        idsOfShownNews.add(id)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewTypesList[position]
        viewHolderFactory.bindViewHolder(item, holder, position)

        // Example: with 30 rows, binding any position from 25 on asks for the next page. This is
        // skipped while a progress or error row is last. Rows bound in one layout pass, before the
        // posted progress row is in place, may each ask; the paginator starts one load for them.
        if (position >= viewTypesList.size - LOAD_MORE_THRESHOLD && !isProgressOrError()) {
            feedListener?.loadNextPage()
        }
    }

    override fun getItemCount(): Int = viewTypesList.size

    override fun getItemViewType(position: Int): Int {
        // The row supplies its own view type, and RecyclerView later passes that value to
        // onCreateViewHolder.
        return viewTypesList[position].getViewType()
    }

    /**
     * Every row is cleared, not only the skeletons, and the diff reports all old rows as removed.
     */
    override fun hideSkeletons() {
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        updateList(viewTypesList, oldList)
    }

    override fun setItems(data: List<FeedViewType>) {
        val oldList = viewTypesList.toList()
        val newList = mutableListOf<FeedViewType>()
        newList.addAll(data)
        // Finds the new head id before diffing, because the callback needs both the previous and
        // the new head ids.
        val newHeadNewsId = (newList.firstOrNull() as? FeedViewData)?.itemId ?: ""
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newList, oldList, newHeadNewsId, headNewsId))
        diffResult.dispatchUpdatesTo(this)

        // The list and the head id are updated together, so the next diff compares against the
        // head used here.
        viewTypesList = newList
        headNewsId = newHeadNewsId
    }

    override fun removeItem(position: Int) {
        // The position must be inside the list, or removeAt throws IndexOutOfBoundsException.
        viewTypesList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun removeAllItems() {
        val oldItems = viewTypesList.toList()
        viewTypesList.clear()
        // A diff against an empty list removes every old row; headNewsId keeps its value.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(viewTypesList, oldItems))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun showErrorWhileProgress(show: Boolean) {
        // The state check runs when the runnable executes on the main thread, not at call time, so
        // it sees the list as it is then.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // While a progress or error row is already last, show = true adds nothing.
                if (show && !isProgressOrError()) {
                    viewTypesList.add(ExtraViewTypesFactory.createErrorWhileProgressType())
                    notifyItemInserted(viewTypesList.lastIndex)
                } else if (!show && viewTypesList.lastOrNull()?.let {
                        it.itemId == ExtraViewTypesFactory.ERROR_SECTION_FAKE_ID &&
                            it.getViewType() == FeedViewTypes.PROGRESS_ERROR_SECTION.type
                    } == true) {
                    viewTypesList.removeAt(viewTypesList.lastIndex)
                    // After removeAt, lastIndex + 1 is the removed row's old index: with 31 rows,
                    // index 30 is removed, lastIndex becomes 29, and position 30 is notified.
                    notifyItemRemoved(viewTypesList.lastIndex + 1)
                }
            }
        })
    }

    override fun showProgress(show: Boolean) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (show && !isProgressOrError()) {
                    viewTypesList.add(ExtraViewTypesFactory.createProgressType())
                    notifyItemInserted(viewTypesList.lastIndex)
                } else if (!show && viewTypesList.lastOrNull()?.itemId == ExtraViewTypesFactory.PROGRESS_SECTION_FAKE_ID) {
                    viewTypesList.removeAt(viewTypesList.lastIndex)
                    notifyItemRemoved(viewTypesList.lastIndex + 1)
                }
            }
        })
    }

    override fun showSkeletons() {
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        // All 21 skeletons share one id, so DiffUtil matches them to any skeletons already shown.
        viewTypesList.addAll(ExtraViewTypesFactory.createSkeletonsType())
        updateList(viewTypesList, oldList)
    }

    override fun showEmpty() {
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        viewTypesList.add(ExtraViewTypesFactory.createExpandFeedType(true))
        updateList(viewTypesList, oldList)
    }

    override fun showError() {
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        viewTypesList.add(ExtraViewTypesFactory.createErrorType())
        updateList(viewTypesList, oldList)
    }

    private fun isProgressOrError(): Boolean {
        // The full-screen row from showError also uses the error id, so while it is shown, paging
        // and new progress rows are blocked as well.
        return viewTypesList.isNotEmpty() && (viewTypesList.last().itemId == ExtraViewTypesFactory.PROGRESS_SECTION_FAKE_ID || viewTypesList.last().itemId == ExtraViewTypesFactory.ERROR_SECTION_FAKE_ID)
    }

    private fun updateList(newList: List<FeedViewType>, oldList: List<FeedViewType>) {
        // Move detection is off, so changed rows are reported as removals and insertions.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newList, oldList), false)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun isNeedWideDivider(adapterPosition: Int): Boolean {
        // Always false here; subclasses may override it.
        return false
    }

    private inner class DiffCallback(
        private val newItems: List<FeedViewType>,
        private val oldItems: List<FeedViewType>,
        private val newHeadNewsId: String = "",
        private val prevHeadNewsId: String = ""
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by itemId alone, so placeholder rows with the same constant id match each
            // other across lists.
            return oldItems[oldItemPosition].itemId == newItems[newItemPosition].itemId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Only pairs of news rows are compared further; any other pair with equal ids counts
            // as unchanged and is not rebound.
            if (newItem.getViewType() == FeedViewTypes.NEWS_ITEM_SECTION.type
                && oldItem.getViewType() == FeedViewTypes.NEWS_ITEM_SECTION.type) {

                // News items whose data changed, or that are or were the head of the feed, are always rebound
                if ((oldItem as FeedViewData).hashCode() != (newItem as FeedViewData).hashCode() ||
                    prevHeadNewsId == oldItem.itemId ||
                    newHeadNewsId == oldItem.itemId)
                    // If the head changes from A to B, both rows A and B are rebound.
                    return false
            }
            return true
        }
    }

    companion object {
        /**
         * Number of rows from the end at which binding starts asking for the next page.
         */
        private const val LOAD_MORE_THRESHOLD = 5
    }
}

/*
 * Shows index quotes, or skeleton placeholders, in a RecyclerView that scrolls without end. The
 * item count is Int.MAX_VALUE whenever the list is non-empty, and every position is mapped back
 * into the list with modulo. showContentItems and showSkeletons both replace the whole list
 * through changeList. getItemViewType reads each item's viewType so that onCreateViewHolder
 * inflates the matching layout, and taps on content rows go to the listener and to a metrics
 * event.
 */
package ru.valvario.invest.screens.pult.indexes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.valvario.feedLib.utils.toBiColorFormatPrice
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.view.DailyGraphView

class IndexAdapter(private val indexListener: IIndexListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by changeList and never changed in place; it holds either all content
     * items or all skeletons.
     */
    private var indexesList: List<IIndexItem> = arrayListOf()

    interface IIndexListener {
        fun onIndexClicked(indexItem: IIndexItem)
    }

    /**
     * An inner class, so the click handler can read the adapter's current list and listener.
     */
    inner class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvIndexName)
        val price: TextView = itemView.findViewById(R.id.tvIndexPrice)
        val change: TextView = itemView.findViewById(R.id.tvIndexChange)
        val priceDirectionArrow: ImageView = itemView.findViewById(R.id.ivIndexPriceDirectionArrow)
        val dailyGraphView = itemView.findViewById<DailyGraphView>(R.id.dailyGraphView)

        init {
            itemView.setOnClickListener {
                val position = getAbsoluteAdapterPosition()
                // The holder can have no position during layout changes, and such taps are
                // ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The modulo maps the huge adapter position onto the real list, e.g. position 8
                // with 6 items gives index 2.
                indexListener.onIndexClicked(indexesList[position % indexesList.size])
                RbcMetrics.reportEvent("pult_my_quotes_miniticker_tap", name.text.toString())
            }
        }
    }

    class IndexSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == IndexViewType.SKELETON_ITEM.type) {
            IndexSkeletonViewHolder(layoutInflater.inflate(R.layout.item_index_skeleton, parent, false))
        } else {
            IndexViewHolder(layoutInflater.inflate(R.layout.item_index, parent, false))
        }
    }

    /**
     * Returning zero for an empty list means no position is bound, so the modulo below never
     * divides by zero.
     */
    override fun getItemCount(): Int {
        //we'll use infinite scrolling, so we will return the biggest number possible
        return if (indexesList.size > 0) Int.MAX_VALUE else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //we'll use infinite scrolling, so we need to adjust position to be able to get actual data
        val item = indexesList[position % indexesList.size]

        if (holder is IndexAdapter.IndexViewHolder) {
            // The holder type follows the view type, so this branch only sees IndexContentItem
            // rows.
            val data = (item as IndexContentItem).data
            holder.name.text = data.name
            holder.price.text = data.price.toBiColorFormatPrice(holder.price.context)
            // Two decimals in the device locale, e.g. change 1.234 shows as "1.23%".
            holder.change.text = String.format(Locale.getDefault(), "%.2f", data.change) + "%"
            if (data.points.isNotEmpty()) {
                // The graph is drawn only when points exist, and the first value of the first and
                // last points is passed as its bounds.
                holder.dailyGraphView.initGraph(data.points[0][0], data.points.last()[0], data.points)
            }
            // Colour and arrow follow the isGrowing flag, not the sign of change.
            if (data.isGrowing) {
                holder.change.setTextColor(ContextCompat.getColor(holder.change.context, R.color.rbc_ticker_up_direction))
                holder.priceDirectionArrow.setImageDrawable(ContextCompat.getDrawable(holder.priceDirectionArrow.context, R.drawable.ic_ticker_up_direction))
            } else {
                holder.change.setTextColor(ContextCompat.getColor(holder.change.context, R.color.rbc_ticker_down_direction))
                holder.priceDirectionArrow.setImageDrawable(ContextCompat.getDrawable(holder.priceDirectionArrow.context, R.drawable.ic_ticker_down_direction))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = indexesList[position % indexesList.size]
        return item.viewType
    }

    fun showContentItems(indexes: List<IndexViewData>) {
        changeList(indexes.map { IndexContentItem(it) })
    }

    /**
     * Six placeholders, which the endless count then repeats across the whole strip.
     */
    fun showSkeletons() {
        val items = arrayListOf<IIndexItem>()
        for (i in 1..6) {
            items.add(IndexSkeletonItem())
        }
        changeList(items)
    }

    private fun changeList(indexes: List<IIndexItem>) {
        indexesList = indexes
        // A full refresh is used because the count jumps between 0 and Int.MAX_VALUE and every
        // position must rebind.
        notifyDataSetChanged()
    }
}

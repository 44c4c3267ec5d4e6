/*
 * Shows a list of advices as either placeholder skeleton rows or real content rows, and replaces
 * the whole list when it switches between them. Each item reports a view type integer, which picks
 * the layout and holder in onCreateViewHolder. Content holders show the title, a formatted time
 * with a source suffix, an optional rounded image and a click handler that passes the advice id to
 * the listener. The listener comes from setListener and may be null, in which case clicks do
 * nothing.
 */
package ru.valvario.invest.screens.academy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.feedLib.utils.RBCUtils
import ru.valvario.invest.R
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.databinding.ItemAdviceBinding
import ru.valvario.invest.screens.academy.advices.AdviceContentItem
import ru.valvario.invest.screens.academy.advices.AdviceSkeletonItem
import ru.valvario.invest.screens.academy.advices.AdviceViewData
import ru.valvario.invest.screens.academy.advices.AdviceViewType
import ru.valvario.invest.screens.academy.advices.IAdviceItem

class AdviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is replaced as a whole and never changed in place; it starts empty, so the count is
     * 0 until a show method is called.
     */
    private var advisesList: List<IAdviceItem> = ArrayList()

    private var listener: IAdviceListListener? = null
    fun setListener(listener: IAdviceListListener) { this.listener = listener }

    override fun getItemCount() = advisesList.size

    /**
     * This value must match one of the AdviceViewType.type values checked in onCreateViewHolder,
     * otherwise holder creation throws.
     */
    override fun getItemViewType(position: Int) = advisesList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AdviceViewType.SKELETON_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_advice_skeleton, parent, false)
                AdviceSkeletonViewHolder(view)
            }
            AdviceViewType.CONTENT_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_advice, parent, false)
                AdviceViewHolder(view)
            }
            else -> throw Exception("AdviceAdapter Unknown viewType")
        }
    }

    /**
     * Skeleton holders are skipped because their layout is static and needs no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = advisesList[position]
        when (holder) {
            is AdviceViewHolder -> {
                holder.bind(item)
            }
        }
    }

    fun showContentItems(advices: List<AdviceViewData>) {
        val list = advices.map { AdviceContentItem(it) }
        changeList(list)
    }

    /**
     * For example, count 3 gives three AdviceSkeletonItem rows, while a count of 0 or less gives
     * an empty range and clears the list.
     */
    fun showSkeletons(count: Int = CommonValues.MAIN_ADVICES_SKELETONS_COUNT) {
        val list = (1..count).map { AdviceSkeletonItem() }
        changeList(list)
    }

    private fun changeList(advices: List<IAdviceItem>) {
        advisesList = advices
        // This is a full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    inner class AdviceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
        private val binding = ItemAdviceBinding.bind(itemView)

        fun bind(item: IAdviceItem) {
            // The cast relies on view types sending only content items to this holder; a skeleton
            // item here would throw ClassCastException.
            val itemData = item as AdviceContentItem
            with(binding) {
                val data = itemData.data
                tvAdviceTitle.text = data.title
                val source = binding.tvAdviceTitle.context.getString(R.string.rbc_source)
                // The timestamp is converted to Long and formatted by RBCUtils, then the
                // rbc_source string is appended after a space.
                val date = RBCUtils.getDateFormat(data.timestamp.toLong()).plus(" $source")
                tvAdviceTime.text = date
                // If the URL is empty, the image is set to transparent so that a recycled holder
                // does not keep the previous row's picture.
                if (data.photoUrl.isNotEmpty()) {
                    // The corner radius is 2dp, converted to pixels for the device; the four true
                    // flags are passed unchanged.
                    val transformation = AdvancedRoundedTransformation(
                        ivAdviceImage.context,
                        DisplayUtils.dpToPx(ivAdviceImage.context, 2).toInt(),
                        true, true, true, true
                    )
                    Picasso.get().load(data.photoUrl).fit().transform(transformation)
                        .placeholder(R.drawable.placeholder)
                        .into(ivAdviceImage)
                } else {
                    ivAdviceImage.setImageResource(android.R.color.transparent)
                }
                // The listener is read when the click happens, so a listener set after binding
                // still gets clicks.
                itemView.setSafeOnClickListener {
                    listener?.onEventClicked(data.id)
                }
            }
        }
    }

    class AdviceSkeletonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}

/*
 * Feeds a RecyclerView either skeleton placeholders or rows with a person's name, position and
 * avatar. showSkeletons and showContentItems each replace the whole list and refresh every row.
 * Each item's viewType picks the row layout and holder class. Only content rows are bound;
 * skeleton rows keep their inflated layout unchanged.
 */
package ru.valvario.invest.screens.academy.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.feedLib.viewcontrol.CircleTransform
import ru.valvario.invest.R
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.databinding.ItemStarringBinding

class StarringAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only ever replaced as a whole by changeList. It starts empty, so no rows show before the
     * first call.
     */
    private var starringList = listOf<IStarringItem>()

    class StarringSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = starringList.size

    override fun getItemViewType(position: Int): Int = starringList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types are matched against VideoViewType constants; any other value throws.
        return when (viewType) {
            VideoViewType.SKELETON_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_starring_skeleton, parent, false)
                StarringSkeletonViewHolder(view)
            }

            VideoViewType.CONTENT_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_starring, parent, false)
                StarringViewHolder(view)
            }
            else -> throw Exception("StarringAdapter Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = starringList[position]
        // Skeleton holders have nothing to bind.
        when (holder) {
            is StarringViewHolder -> {
                holder.bind(item)
            }
            else -> {}
        }
    }

    fun showContentItems(starring: List<StarringViewData>) {
        changeList(starring.map { StarringContentItem(it) })
    }

    fun showSkeletons(count: Int = CommonValues.STARRING_SKELETON_COUNT) {
        // For example, count 3 gives three skeleton items; a count of 0 or less gives an empty
        // list, because 1..0 is empty.
        changeList((1..count).map { StarringSkeletonItem() })
    }

    private fun changeList(starring: List<IStarringItem>) {
        this.starringList = starring
        // A full refresh is used because the new list may differ in length and item kinds, and no
        // diff is computed.
        this.notifyDataSetChanged()
    }

    inner class StarringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemStarringBinding.bind(itemView)

        fun bind(item: IStarringItem) {
            // The cast assumes this holder is only created for content items; any other item here
            // throws ClassCastException.
            val content = item as StarringContentItem
            val starring = content.data

            binding.tvStarringName.text = starring.starringName
            binding.tvAuthorPosition.text = starring.starringPosition

            // A non-empty URL loads the avatar cropped into a circle, with the placeholder shown
            // while it loads.
            if (0 < starring.starringAvatarImageUrl.length){
                Picasso.get()
                    .load(starring.starringAvatarImageUrl)
                    .fit()
                    .transform(CircleTransform())
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .into(binding.ivStarringAvatar)
            }else{
                // Also replaces any avatar left on a recycled view, or still loading for it.
                Picasso.get().cancelRequest(binding.ivStarringAvatar)
                binding.ivStarringAvatar.setImageResource(R.drawable.ic_default_starring_avatar)
            }

        }
    }
}

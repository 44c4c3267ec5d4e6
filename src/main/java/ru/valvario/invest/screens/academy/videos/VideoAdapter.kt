/*
 * A RecyclerView adapter that shows either skeleton placeholders or video cards, sized either as
 * fixed-width main items or as full-width rows depending on forMainVideo. Callers fill it through
 * showSkeletons or showContentItems. Both replace the whole list through changeList and refresh
 * every row. getItemViewType reads each item's own viewType, and onCreateViewHolder inflates and
 * sizes the matching layout. Only content rows are bound: their images are loaded with Picasso,
 * and clicks go to the listener set through setListener.
 */
package ru.valvario.invest.screens.academy.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.feedLib.viewcontrol.CircleTransform
import ru.valvario.invest.R
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.databinding.ItemVideoBinding

class VideoAdapter(
    private val forMainVideo : Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds either skeletons or content items. changeList replaces it as a whole, and it is never
     * edited in place.
     */
    private var videosList: List<IVideoItem> = ArrayList()
    /**
     * A value of -1 marks the width and the margin as not yet read from resources.
     * setLayoutParamsForMainContainer fills them on the first inflation and reuses them after
     * that.
     */
    private var itemWidth = -1
    private var itemMargin = -1

    /**
     * Stays null until setListener is called, so any click before then is ignored.
     */
    private var listener: IVideoListListener? = null
    fun setListener(listener: IVideoListListener) { this.listener = listener }

    override fun getItemCount(): Int {
        return videosList.size
    }

    override fun getItemViewType(position: Int): Int {
        return videosList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VideoViewType.SKELETON_ITEM.type -> {
                val itemView = layoutInflater.inflate(R.layout.item_video_skeleton, parent, false)
                setLayoutParamsForMainContainer(itemView)
                VideoSkeletonViewHolder(itemView)
            }
            VideoViewType.CONTENT_ITEM.type -> {
                val itemView = layoutInflater.inflate(R.layout.item_video, parent, false)
                setLayoutParamsForMainContainer(itemView)
                VideoViewHolder(itemView)
            }
            else -> {
                // An item whose viewType is neither VideoViewType code fails here, at inflation
                // time.
                throw Exception("VideoAdapter Unknown viewType")
            }
        }
    }

    /**
     * Skeleton holders need no data, so only a VideoViewHolder is filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoItem = videosList[position]
        when (holder) {
            is VideoViewHolder -> {
                holder.bind(videoItem)
            }
        }
    }

    class VideoSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVideoBinding.bind(itemView)
        fun bind(videoItem: IVideoItem) {
            // Content rows are expected to hold a VideoContentItem. Any other item type at this
            // point would throw a ClassCastException.
            val videoViewData = (videoItem as VideoContentItem).data

            with(binding) {
                tvVideoTitle.text = videoViewData.title
                videoDurationContainer.tvDuration.text = videoViewData.duration

                // Only the first starring entry is shown; with an empty list these views are
                // cleared.
                videoViewData.starring.firstOrNull()?.let { starringViewData ->
                    tvStarringName.text = starringViewData.starringName
                    tvAuthorPosition.text = starringViewData.starringPosition

                    if (starringViewData.starringAvatarImageUrl.isNotEmpty()) {
                        Picasso.get()
                            .load(starringViewData.starringAvatarImageUrl)
                            .fit()
                            .transform(CircleTransform())
                            .placeholder(R.drawable.placeholder)
                            .centerCrop()
                            .into(ivStarringAvatar)
                    } else {
                        // The pending request is cancelled so that an earlier load for this
                        // recycled view cannot later overwrite the default avatar.
                        Picasso.get().cancelRequest(ivStarringAvatar)
                        ivStarringAvatar.setImageResource(R.drawable.ic_default_starring_avatar)
                    }
                } ?: run {
                    tvStarringName.text = ""
                    tvAuthorPosition.text = ""
                    // Clears any avatar load still running for this recycled view, for the same
                    // reason, before the view is blanked.
                    Picasso.get().cancelRequest(ivStarringAvatar)
                    ivStarringAvatar.setImageDrawable(null)
                }

                // При готовности отрисовки изображения делаем ему закруглённые края
                Picasso.get().load(videoViewData.coverImageUrl)
                    .fit()
                    .transform(
                        AdvancedRoundedTransformation(
                            ivVideoCover.context,
                            DisplayUtils.dpToPx(ivVideoCover.context, 2).toInt(),
                            true,
                            true,
                            false,
                            false
                        )
                    )
                    .placeholder(R.drawable.placeholder)
                    .into(ivVideoCover)

                // Set again on every bind so that a recycled view reports the id of the video it
                // now shows.
                itemView.setSafeOnClickListener {
                    listener?.onVideoClicked(videoViewData.id)
                }
            }
        }
    }

    /**
     * Wraps each entry as a content item and replaces whatever is shown, skeletons included.
     */
    fun showContentItems(advices: List<VideoViewData>) {
        changeList(advices.map { VideoContentItem(it) })
    }

    /**
     * The default count comes from CommonValues. A count of 0 gives an empty list.
     */
    fun showSkeletons(count: Int = CommonValues.MAIN_VIDEOS_SKELETONS_COUNT) {
        val list = mutableListOf<IVideoItem>()
        repeat(count) {
            list.add(VideoSkeletonItem())
        }
        changeList(list)
    }

    private fun changeList(videos: List<IVideoItem>) {
        videosList = videos
        // A full refresh: every visible row is rebound, with no diffing.
        notifyDataSetChanged()
    }

    /**
     * Runs for every inflated row. Resource dimensions are read only on the first call and then
     * cached in the fields.
     */
    private fun setLayoutParamsForMainContainer(view: View){
        if (itemWidth == -1){
            itemWidth = view.context.resources.getDimension(R.dimen.academy_main_video_item_width).toInt()
        }
        if (itemMargin == -1){
            itemMargin = view.context.resources.getDimension(R.dimen.academy_video_item_margin).toInt()
        }

        // Main mode uses a fixed width with spacing on the right. Otherwise the row fills the
        // width with spacing below. The cast holds because inflating against a RecyclerView parent
        // yields RecyclerView.LayoutParams, which extends MarginLayoutParams.
        if(forMainVideo){
            view.layoutParams = view.layoutParams.apply {
                width = itemWidth
                (this as ViewGroup.MarginLayoutParams).rightMargin = itemMargin
            }
        } else {
            view.layoutParams = view.layoutParams.apply {
                width = RecyclerView.LayoutParams.MATCH_PARENT
                (this as ViewGroup.MarginLayoutParams).bottomMargin = itemMargin
            }
        }
    }
}

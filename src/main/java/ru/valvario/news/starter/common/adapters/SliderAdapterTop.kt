/*
 * Shows large photos in a scrolling list. Every item is itemWidth wide and fills the list's
 * height. Tapping a photo asks the mediator to move to the next photo. notify(position) scrolls to
 * that photo unless it is already the first visible item. The list's height is fixed from the
 * tallest photo's aspect ratio the first time Picasso asks a transformation for its key.
 * layoutManager is captured on attach, so notify must not run before the adapter is attached.
 */
package ru.valvario.news.starter.common.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.presentation.SliderMediator
import kotlin.math.max

class SliderAdapterTop(private var images: List<Photo>, val sliderMediator: SliderMediator, private val itemWidth: Int) : SliderAdapter() {

    companion object
    {
        private const val TYPE_PHOTO = 0
    }

    /**
     * Set only in onAttachedToRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager


    override fun getItemViewType(position: Int): Int {
        return TYPE_PHOTO
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_body_slider_photo_top, parent, false)
        val layoutParams = view.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
        return PhotoHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView)
        // The list must use a LinearLayoutManager, otherwise this cast throws.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    override fun notify(position: Int)
    {
        // Returning here also leaves currentPosition unchanged, because the item is already in
        // view.
        if (layoutManager.findFirstVisibleItemPosition() == position)
        {
            return
        }
        currentPosition = position

        // currentPosition is stored even when out of range, but only positions inside the list
        // trigger a scroll.
        if (currentPosition >= 0 && currentPosition < images.size)
        {
            recyclerView!!.smoothScrollToPosition(currentPosition)
        }

    }


    /**
     * A non-positive height (0, or the MATCH_PARENT or WRAP_CONTENT constants) is replaced once.
     * After that, a positive height makes later calls no-ops.
     */
    fun setParentHeight(width: Int)
    {
        val params: ViewGroup.LayoutParams = recyclerView!!.layoutParams

        if (params.height <= 0)
        {
            params.height = getMaxHeight(width)
            recyclerView!!.layoutParams = params
        }
    }

    // Height of the tallest image when scaled to the given width
    private fun getMaxHeight(width: Int): Int
    {
        var height = 0
        for (image in images)
        {
            // Here aspectRatio is treated as width over height. For example, with a ratio of 1.5
            // and a width of 1080, the height is 1080 / 1.5 = 720. An empty list gives 0.
            height = max(height, ((1 / image.aspectRatio) * width).toInt())
        }
        return height
    }

    inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The inflated item layout's root view must be an ImageView for this cast to succeed.
         */
        private val imageView: ImageView = itemView as ImageView

        fun bind()
        {
            val imageHeader = images[adapterPosition].url_1180xH
            if (imageHeader != null)
            {
                imageView.setOnClickListener(object : View.OnClickListener
                {
                    override fun onClick(v: View?)
                    {
                        // Tapping the last photo sends nothing, because there is no next photo.
                        if (adapterPosition + 1 < images.size)
                        {
                            sliderMediator.send(adapterPosition + 1)
                        }
                    }

                })

                Picasso.get()
                    .load(images[adapterPosition].url_1180xH)
                    .fit()
                    .centerInside()
                    .transform(object : Transformation
                    {
                        override fun key(): String {
                            // Every image request calls key(), so this is where the list height is
                            // first fixed. setParentHeight changes it only while the height is
                            // still non-positive.
                            setParentHeight(itemWidth)
                            return "cropPosterTransformation" + itemWidth
                        }

                        override fun transform(source: Bitmap): Bitmap
                        {
                            // itemWidth is fixed per adapter, so the target size does not wait for
                            // layout. For example, a 1180x786 source at itemWidth 1080 gives 1080
                            // × (786 / 1180) ≈ 719.
                            val targetWidth = itemWidth
                            val aspectRatio: Double = source.height.toDouble() / source.width
                            val targetHeight = (targetWidth * aspectRatio).toInt()
                            val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                            if (result != source)
                            {
                                source.recycle()
                            }
                            return result
                        }

                    })
                    .placeholder(R.drawable.placeholder)
                    .into(imageView)

                imageView.visibility = View.VISIBLE
            }
            else
            {
                imageView.visibility = View.GONE
            }
        }

    }

}

/*
 * Shows a strip of photo thumbnails in which the selected one carries a border, and keeps a shared
 * caption area in step with the selection. Tapping a thumbnail passes its position to
 * sliderMediator.send. notify(position) then moves the border by posting hide and show payloads to
 * the old and new items, scrolls to the new item, and has the mediator show the caption or hide
 * the description. Payload binds only toggle the border, so the image is not reloaded. Full binds
 * load the thumbnail through Picasso, scaled to the item's width. The inherited currentPosition is
 * the state that notify and bind share.
 */
package ru.valvario.news.starter.common.adapters

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.presentation.SliderMediator

class SliderAdapterBottom(private val images: List<Photo>, val sliderMediator: SliderMediator) : SliderAdapter() {

    companion object
    {
        private const val TAG = "SliderAdapterBottom"
        private const val TYPE_PHOTO = 0
        private const val PAYLOAD_SHOW = "show"
        private const val PAYLOAD_HIDE = "hide"
    }


    override fun getItemViewType(position: Int): Int {
        return TYPE_PHOTO
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_body_slider_photo_bot, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoHolder).bind()
    }

    /**
     * Binds that carry payloads only switch the border on or off. A bind with no payloads goes to
     * super for the usual full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
        {
            super.onBindViewHolder(holder, position, payloads)
        }
        else
        {
            for (payload in payloads)
            {
                if (payload == PAYLOAD_SHOW)
                {
                    (holder as PhotoHolder).showBorder()
                }
                else if (payload == PAYLOAD_HIDE)
                {
                    (holder as PhotoHolder).hideBorder()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun notify(position: Int)
    {
        Log.v(TAG, "notify() is called")
        // Positions outside the list, such as -1, are ignored completely. This leaves the border,
        // the scroll and the caption unchanged.
        if (position >= 0 && position < images.size)
        {
            // Reselecting the current item posts no payloads, but it still scrolls and refreshes
            // the caption below.
            if (currentPosition != position)
            {
                notifyItemChanged(currentPosition, PAYLOAD_HIDE)
                notifyItemChanged(position, PAYLOAD_SHOW)
            }
            currentPosition = position

            // The adapter must be attached to a RecyclerView here, because the !! throws when
            // recyclerView is null.
            recyclerView!!.smoothScrollToPosition(currentPosition)

            val text: String? = images[currentPosition].caption
            // A null or empty caption hides the description area rather than showing blank text.
            if (text != null && text.isNotEmpty())
            {
                sliderMediator.setSliderHolderText(text)
                sliderMediator.showSliderHolderDescription()
            }
            else
            {
                sliderMediator.hideSliderHolderDescription()
            }
        }
    }


    inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.ivReportImage)
        private val borderImageView: ImageView = itemView.findViewById(R.id.ivReportBorder)

        fun bind()
        {
            // Without a thumbnail URL the image and border are hidden and any earlier click listener
            // is cleared.
            if (images[adapterPosition].url_100x75 != null)
            {
                // adapterPosition is read when the tap happens, not when the item is bound, so the
                // sent position stays correct after items shift.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?)
                    {
                        sliderMediator.send(adapterPosition)
                    }
                })

                Picasso.get()
                    .load(images[adapterPosition].url_100x75)
                    .fit()
                    .centerInside()
                    .transform(object : Transformation
                    {
                        // The key includes the view width, so Picasso's cache keeps separate
                        // results for different widths.
                        override fun key(): String {
                            return "cropPosterTransformation" + itemView.width
                        }

                        override fun transform(source: Bitmap): Bitmap
                        {
                            // Scales to the item width and keeps the source aspect ratio. For
                            // example, a 100x75 source in a 200-wide item gives 0.75 × 200 = 150,
                            // a 200x150 bitmap.
                            val targetWidth = itemView.width
                            val aspectRatio: Double = source.height.toDouble() / source.width
                            val targetHeight = (targetWidth * aspectRatio).toInt()
                            val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                            // createScaledBitmap can return the source itself when the size
                            // already matches. Only a replaced source is recycled, so the returned
                            // bitmap stays usable.
                            if (result != source)
                            {
                                source.recycle()
                            }
                            return result
                        }

                    })
                    .placeholder(R.drawable.placeholder)
                    .into(imageView)

                // Recycled holders may still show an old border, so each full bind sets its
                // visibility from currentPosition.
                if (currentPosition == adapterPosition)
                {
                    borderImageView.visibility = View.VISIBLE
                }
                else
                {
                    borderImageView.visibility = View.GONE
                }

                imageView.visibility = View.VISIBLE
            }
            else
            {
                imageView.visibility = View.GONE
                borderImageView.visibility = View.GONE
                itemView.setOnClickListener(null)
            }
        }

        fun hideBorder()
        {
            borderImageView.visibility = View.GONE
        }

        fun showBorder()
        {
            borderImageView.visibility = View.VISIBLE
        }

    }

}

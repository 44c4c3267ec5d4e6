/*
 * Shows the header image and the formatted date of an image header block. Both views are looked up
 * once, in the constructor, and reused on every bind.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.ImageHeaderBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.utils.RBCUtils

class ImageHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val image = itemView.findViewById<ImageView>(R.id.ivHeaderImage)
    private val info = itemView.findViewById<TextView>(R.id.tvNewsInfo)

    fun bind(viewData: ImageHeaderBlock) {
        info.text = RBCUtils.getDateFormat(viewData.timestamp.toLong())
        viewData.image?.let {
            Picasso.get()
                .load(it.url)
                .noPlaceholder()
                .fit()
                .into(image)
        } ?: run {
            // With no image, any pending load for this view is cancelled and the drawable cleared,
            // so a recycled row can't show an earlier picture.
            Picasso.get().cancelRequest(image)
            image.setImageDrawable(null)
        }
    }
}

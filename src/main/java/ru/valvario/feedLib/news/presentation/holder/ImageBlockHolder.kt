/*
 * Shows an image block. Picasso loads the image URL, fitted to ivImage with a placeholder and no
 * fade. The caption is parsed as legacy HTML and shown only when it has text.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.ImageBlock
import ru.valvario.feedLib.R

class ImageBlockHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        viewData: ImageBlock
    ) {
        val image = viewData.image
        Picasso.get()
            .load(image.url)
            .noFade()
            .fit()
            .placeholder(R.drawable.placeholder)
            .into(containerView.findViewById<ImageView>(R.id.ivImage))
        // The caption is hidden first on every bind, so a recycled row never keeps the previous
        // caption; a null or empty caption leaves it hidden.
        containerView.findViewById<TextView>(R.id.tvCaption).visibility = View.GONE
        image.caption?.let {
            if (it.isNotEmpty()) {
                containerView.findViewById<TextView>(R.id.tvCaption).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvCaption).text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}

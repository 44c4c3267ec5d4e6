/*
 * Binds an infographics block into a list row by casting its body part, picking a tablet or mobile
 * image URL from a resource flag, loading it through Picasso with a placeholder, and showing the
 * caption only when it holds visible text.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.InfographicsBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.InfographicsPictureBodyPart

class InfographicsPictureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val photoImage = itemView.findViewById<ImageView>(R.id.photo_image)
    private val photoText = itemView.findViewById<TextView>(R.id.photo_text)

    fun bind(viewData: InfographicsBlock) {
        // The cast throws ClassCastException if the block carries any other body part type.
        val bodyPart = viewData.bodyPart as InfographicsPictureBodyPart
        // The is_tablet resource boolean selects url on tablets and urlMobile everywhere else.
        val url = if (itemView.context.resources.getBoolean(R.bool.is_tablet)) bodyPart.url else bodyPart.urlMobile
        Picasso.get()
            .load(url)
            .noFade()
            .placeholder(R.drawable.placeholder)
            .into(photoImage)
        photoImage.visibility = View.VISIBLE

        // Hidden first so a recycled row never keeps a caption from an earlier item.
        photoText.visibility = View.GONE
        // A null caption, or one made only of whitespace and control characters (code point <=
        // space), leaves the text hidden.
        bodyPart.picture.caption?.let { caption ->
            if (caption.trim { it <= ' ' }.isNotEmpty()) {
                photoText.text = Html.fromHtml(caption)
                photoText.visibility = View.VISIBLE
            }
        }
    }
}

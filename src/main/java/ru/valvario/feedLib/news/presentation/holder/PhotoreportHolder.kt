/*
 * Binds one photoreport item by choosing the preview URL for videos or the url_590xH URL for
 * images, and hides the whole row for any other type. When the row is shown, the caption and title
 * are rendered as legacy-mode HTML. The subtext becomes a spannable from getSpannableWithRbcSpans,
 * and its span taps go to the listener passed in. Each text view's visibility is set on every
 * bind, so recycled rows carry nothing over.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.PhotoreportBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.element.PhotoreportItemTypes
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.getSpannableWithRbcSpans
import ru.valvario.feedLib.viewcontrol.CustomTextView

class PhotoreportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(viewData: PhotoreportBlock, clickListener: NewsBlockAdapter.OnSpanClickListener) {
        val photo = viewData.photoreportItem
        // Any type other than VIDEO or IMAGE yields null, which hides the row.
        val picture = when (photo.type) {
            PhotoreportItemTypes.VIDEO -> Uri.parse(photo.previewPictureUrl)
            PhotoreportItemTypes.IMAGE -> Uri.parse(photo.url_590xH)
            else -> null
        }

        if (picture != null) {
            // Made visible again because the else branch may have hidden this recycled row.
            itemView.visibility = View.VISIBLE
            Picasso.get()
                .load(picture)
                .noFade()
                .placeholder(R.drawable.placeholder)
                .into(itemView.findViewById<ImageView>(R.id.ivPhoto))

            itemView.findViewById<CustomTextView>(R.id.tvCaption).apply {
                val caption = photo.caption
                // Only null or empty text is hidden here; a whitespace-only caption is still
                // shown.
                if (!caption.isNullOrEmpty()) {
                    text = HtmlCompat.fromHtml(caption, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            itemView.findViewById<CustomTextView>(R.id.tvTitle).apply {
                val title = photo.title
                if (!title.isNullOrEmpty()) {
                    text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            itemView.findViewById<CustomTextView>(R.id.tvSubtext).apply {
                val subtext = photo.subtext
                if (!subtext.isNullOrEmpty()) {
                    // BufferType.SPANNABLE keeps the spans, and LinkMovementMethod is what lets
                    // their clickable parts receive taps.
                    setText(subtext.getSpannableWithRbcSpans(clickListener), TextView.BufferType.SPANNABLE)
                    movementMethod = LinkMovementMethod.getInstance()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            // Only the row is hidden; the inner views keep whatever state they had from an earlier
            // bind.
            itemView.visibility = View.GONE
        }
    }
}

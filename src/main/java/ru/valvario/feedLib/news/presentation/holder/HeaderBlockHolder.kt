/*
 * Shows a news header as one styled line of text: the category name, the formatted date and, when
 * there is one, a view count with an eye icon. bind sets a click listener that passes the block
 * back, and fills in the text only when the container view is a TextView.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.HeaderBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.utils.RBCUtils

class HeaderBlockHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        viewData: HeaderBlock,
        clickListener: (HeaderBlock) -> Unit
    ) {
        containerView.setOnClickListener { clickListener.invoke(viewData) }
        (containerView as? TextView)?.let {
            setData(
                it,
                viewData.categoryName.orEmpty(),
                viewData.timestamp,
                viewData.watchCount
            )
        }
    }

    private fun setData(
        tv: TextView,
        newsCategory: String,
        timestamp: Int,
        watchCount: Int?
    ) {
        // En spaces separate the parts; a null category becomes an empty string, so the line then
        // starts with the separator.
        val stb = SpannableStringBuilder("$newsCategory\u2002${convertTimestampToString(timestamp)}\u2002")
        // A null or zero count adds no icon and no number.
        if (watchCount != null && watchCount != 0) {
            // position points at the plain space that is about to be appended; the ImageSpan
            // covers just that one character. With a prefix of length 20, the icon covers index 20
            // to 21 and the no-break space and the count follow it.
            val position: Int = stb.length

            stb.append(" \u00a0$watchCount")

            val drawable = ResourcesCompat.getDrawable(
                tv.resources,
                R.drawable.ic_eye,
                null
            )?.apply {
                // The icon is a square as tall as the font's top-to-descent height and takes the
                // text colour, so it lines up with the text.
                val lineHeightPx: Int = (tv.paint.fontMetrics.descent - tv.paint.fontMetrics.top).toInt()
                setBounds(0, 0, lineHeightPx, lineHeightPx)
                setTint(tv.currentTextColor)
            }

            // If the drawable can't be loaded, the count still shows, just without the icon.
            drawable?.let {
                stb.setSpan(
                    ImageSpan(it),
                    position,
                    position + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tv.text = stb
    }

    private fun convertTimestampToString(timestamp: Int): String =
        RBCUtils.getDateFormat(timestamp.toLong())

}

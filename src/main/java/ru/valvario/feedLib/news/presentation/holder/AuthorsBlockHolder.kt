/*
 * Fills a news item's authors block. bind joins the authors into one comma-separated line. When
 * involved authors exist, it shows a second line headed by a localized title, which the private
 * setSpan extension styles in one font and the names in another. The title and both fonts are
 * loaded once per holder. The second view is hidden when that list is null or empty, so a recycled
 * holder shows no stale line.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.AuthorsBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.CustomTypefaceSpan

class AuthorsBlockHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val titleInvolved = containerView.context.getString(R.string.authors_involved_news)
    private val graphicSemiBoldFont =
        ResourcesCompat.getFont(containerView.context, R.font.graphic_semibold)
    private val kazimirItalicFont =
        ResourcesCompat.getFont(containerView.context, R.font.kazimir_italic)

    fun bind(viewData: AuthorsBlock) {
        // authors is asserted non-null with !!, so a null list throws here; for example, [A, B]
        // becomes "A, B".
        val join = TextUtils.join(", ", viewData.authors!!.toMutableList())
        val authorNames = SpannableStringBuilder(join)
        val tvAuthors = containerView.findViewById<TextView>(R.id.ctvNewsAuthors)
        tvAuthors.text = authorNames
        val inp = viewData.authorsInvolved
        if (inp != null && inp.isNotEmpty())
        {
            val involvedAuthors =
                SpannableStringBuilder(titleInvolved + " " + TextUtils.join(", ", inp.toMutableList()))
            // The total length comes first and the title length second: title "With" (4) plus " X,
            // Y" gives 9, so 0..4 gets the semibold font and 4..9, including the space, the italic
            // one.
            involvedAuthors.setSpan(involvedAuthors.length, titleInvolved.length)
            containerView.findViewById<TextView>(R.id.ctvNewsAuthorsInvolved).apply {
                visibility = View.VISIBLE
            }
            containerView.findViewById<TextView>(R.id.ctvNewsAuthorsInvolved).text =
                involvedAuthors
        } else {
            containerView.findViewById<TextView>(R.id.ctvNewsAuthorsInvolved).apply {
                visibility = View.GONE
            }
        }
    }


    private fun SpannableStringBuilder.setSpan(length: Int, lengthTitle: Int) {
        this.setSpan(
            CustomTypefaceSpan("", graphicSemiBoldFont),
            0,
            lengthTitle,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            CustomTypefaceSpan("", kazimirItalicFont),
            lengthTitle,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/*
 * Fills a title block. The title is always set. The subtitle and the anons are shown only when
 * non-null and non-empty, otherwise set to GONE, so a reused holder does not show a previous
 * block's text. The anons goes through StringUtils.getSpannableWithRbcSpans, without a span click
 * listener here.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.feedLib.R
import ru.valvario.feedLib.TitleBlock
import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.feedLib.viewcontrol.CustomTextView

internal class TitleBlockHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: TitleBlock) {
        containerView.findViewById<CustomTextView>(R.id.news_title_tv).text = viewData.title

        // Both null and "" count as absent, while a whitespace-only subtitle is still shown.
        if (viewData.subtitle != null && viewData.subtitle != "") {
            containerView.findViewById<CustomTextView>(R.id.news_subtitle_tv).visibility = View.VISIBLE
            containerView.findViewById<CustomTextView>(R.id.news_subtitle_tv).text = viewData.subtitle
        } else {
            containerView.findViewById<CustomTextView>(R.id.news_subtitle_tv).visibility = View.GONE
        }

        if (viewData.anons != null && viewData.anons != "") {
            // BufferType.SPANNABLE keeps the spans produced for the anons in the text view.
            containerView.findViewById<CustomTextView>(R.id.news_anons_tv).setText(
                StringUtils.getSpannableWithRbcSpans(
                    viewData.anons
                ),
                TextView.BufferType.SPANNABLE,

                )
            containerView.findViewById<CustomTextView>(R.id.news_anons_tv).visibility = View.VISIBLE
        } else {
            // Only visibility changes here, so the hidden view keeps its old anons text.
            containerView.findViewById<CustomTextView>(R.id.news_anons_tv).visibility = View.GONE
        }
    }
}

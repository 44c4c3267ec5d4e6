/*
 * Binds a quote block. The text is cleared first. Only when the block's body part is a
 * BlockquoteBodyPart with a non-empty body is that body turned into a spannable through
 * getSpannableWithRbcSpans with the click listener, then set on the view.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.BlockquoteBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.BlockquoteBodyPart
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.getSpannableWithRbcSpans

class BlockQuoteHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.OnSpanClickListener) {
        // Cleared up front so a recycled holder shows nothing when the body part is missing, of
        // another type or empty.
        containerView.findViewById<TextView>(R.id.tvQuote).text = null
        (viewData.bodyPart as? BlockquoteBodyPart)?.let {
            if (!it.body.isNullOrEmpty()) {
                val quoteText = it.body?.let { it1 ->
                    it1.getSpannableWithRbcSpans(
                        clickListener
                    )
                }
                containerView.findViewById<TextView>(R.id.tvQuote).apply {
                    setText(quoteText, TextView.BufferType.SPANNABLE)
                    // LinkMovementMethod makes the clickable spans in the quote react to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}

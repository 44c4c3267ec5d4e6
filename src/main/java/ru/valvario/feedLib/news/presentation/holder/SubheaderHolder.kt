/*
 * Renders a subheader block as text whose spans send taps to the adapter's span listener.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.R
import ru.valvario.feedLib.SubheaderBlock
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.getSpannableWithRbcSpans

class SubheaderHolder(
    override val containerView: View,
    private val spanClickListener: NewsBlockAdapter.OnSpanClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: SubheaderBlock) {
        val tvSubheader = containerView.findViewById<TextView>(R.id.tvSubheader)
        // A null body sets null text, which clears the view; otherwise getSpannableWithRbcSpans
        // builds spanned text wired to spanClickListener.
        tvSubheader.text = viewData.bodyPart.body?.let { bodyText ->
            bodyText.getSpannableWithRbcSpans(
                    spanClickListener
            )
        }
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        tvSubheader.movementMethod = LinkMovementMethod.getInstance()
    }
}

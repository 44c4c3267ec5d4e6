/*
 * Binds a container body part as rich text. Its content becomes a spannable whose span clicks go
 * to the given listener, and the result is shown in a text view that accepts link taps.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.ContainerBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.news.model.bodypart.ContainerBodyPart
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.getSpannableWithRbcSpans

class ContainerHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.OnSpanClickListener?) {
        // The cast throws if the block holds any other body part type.
        val containerBodyPart = (viewData.bodyPart as ContainerBodyPart)
        val spannableString = containerBodyPart.content.getSpannableWithRbcSpans(clickListener)
        val contentTextView: TextView = containerView.findViewById(R.id.tvContainer)
        contentTextView.text = spannableString
        // Without LinkMovementMethod the clickable spans would not react to taps.
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}

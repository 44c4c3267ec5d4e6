/*
 * Holds the fixed related-news header and styles its text once, when the holder is created, so
 * rebinding never has to restyle it.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.R
import ru.valvario.feedLib.utils.FontUtils
import ru.valvario.feedLib.viewcontrol.CustomTextView

class RelatedTitleBlockHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    init {
        FontUtils.setCustomTextStyle(containerView.findViewById<CustomTextView>(R.id.related_header), 0.0278f)
    }
}

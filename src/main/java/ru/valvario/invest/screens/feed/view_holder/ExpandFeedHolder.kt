/*
 * A list row that shows a title and message about the feed, plus a button that forwards clicks to
 * the feed listener. The click listener is attached once when the holder is created, and bind only
 * swaps the texts.
 */
package ru.valvario.invest.screens.feed.view_holder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.feed.presentation.viewdata.ExpandFeedItemViewData
import ru.valvario.invest.R

class ExpandFeedHolder(override val containerView: View, private val feedListener: IFeedListener?): RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        // When feedListener is null, a tap does nothing.
        containerView.findViewById<AppCompatButton>(R.id.btnSelectThemes).setOnClickListener(SafeClickListener(object :
            ISafeOnClickListener {
            override fun onSafeClick(view: View) {
                feedListener?.selectThemesButtonClicked()
            }
        }))
    }

    fun bind(viewData: ExpandFeedItemViewData) {
        // Both texts are set in each branch, so a recycled holder never keeps the other state's
        // strings; for example, feedIsEmpty true picks the no-materials pair.
        if (viewData.feedIsEmpty) {
            containerView.findViewById<TextView>(R.id.tvTitle).setText(R.string.no_materials_title)
            containerView.findViewById<TextView>(R.id.tvMessage).setText(R.string.no_materials_message)
        } else {
            containerView.findViewById<TextView>(R.id.tvTitle).setText(R.string.expand_your_feed_title)
            containerView.findViewById<TextView>(R.id.tvMessage).setText(R.string.expand_your_feed_message)
        }
    }
}

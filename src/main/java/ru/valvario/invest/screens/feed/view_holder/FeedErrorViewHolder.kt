/*
 * An error row in a list whose retry button calls retryButtonClicked on the feed listener. It has
 * no bind step, so its content comes only from its layout.
 */
package ru.valvario.invest.screens.feed.view_holder

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.invest.R

class FeedErrorViewHolder(override val containerView: View, private val feedListener: IFeedListener?
): RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        // Set once at creation; when the listener is null, a tap does nothing.
        containerView.findViewById<Button>(R.id.btnRetry).setOnClickListener(SafeClickListener(object :
            ISafeOnClickListener {
            override fun onSafeClick(view: View) {
                feedListener?.retryButtonClicked()
            }
        }))
    }

}

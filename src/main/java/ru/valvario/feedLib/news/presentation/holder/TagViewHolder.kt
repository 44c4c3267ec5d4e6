/*
 * Rebuilds a row of tag views on every bind: the container is cleared, then one view is inflated
 * per tag. Subscribed tags use the checked layout. Each tag view shows its title, and a tap
 * forwards the tag's id, title, nick, front URL and type to the listener.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.feedLib.R
import ru.valvario.feedLib.TagsBlock
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

internal class TagViewHolder(
        override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: TagsBlock, listener: NewsBlockAdapter.OnTagAndRubricClickListener) {

        // Holders are reused, so without this the tags from previously bound blocks would pile up
        // in the container.
        containerView.findViewById<LinearLayout>(R.id.llTagsContainer).removeAllViews()
        val inflater = LayoutInflater.from(containerView.findViewById<LinearLayout>(R.id.llTagsContainer).context)

        // A null tag list leaves the container empty.
        viewData.tags?.forEach { tag ->
            val view = inflater.inflate(
                    if (tag.isSubscribed) R.layout.tag_state_checked else R.layout.tag,
                    containerView.findViewById(R.id.llTagsContainer),
                    false)
            view.findViewById<TextView>(R.id.tvTagName).text = tag.title
            view.setOnClickListener {
                listener.onTagOrRubricClick(tag.id, tag.title, tag.nick, tag.frontUrl, tag.type)
            }
            containerView.findViewById<LinearLayout>(R.id.llTagsContainer).addView(view)
        }
    }
}

/*
 * Fills a material row with the title, the formatted timestamp, an optional image with rounded
 * corners and a row of tag chips, then registers the row click through the base class. Image and
 * tag views are reset on every bind, so a recycled row shows nothing from its earlier item. Tag
 * taps go through SafeClickListener to tagClickListener, while the row tap goes to the
 * openNewsListener handed to ClickableMaterialViewHolder.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.MaterialBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.news.model.bodypart.ClickableBodyPart
import ru.valvario.feedLib.news.model.bodypart.MaterialBodyPart
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.feedLib.utils.RBCUtils

/**
 * Implements LayoutContainer with the row view as containerView; all views are looked up from it
 * on each bind.
 */
class MaterialHolder(
override val containerView: View,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    private val tagClickListener: NewsBlockAdapter.OnTagAndRubricClickListener
) : ClickableMaterialViewHolder(containerView, openNewsListener), LayoutContainer {

    /**
     * Assumes the block's body part is a MaterialBodyPart; any other type fails at the cast.
     */
    fun bind(viewData: MaterialBlock) {
        val itemData = viewData.bodyPart as MaterialBodyPart
        containerView.findViewById<TextView>(R.id.ctvTopNewsHeader).text = itemData.title
        // The category view shows the timestamp as formatted by RBCUtils.getDateFormat, not a
        // category name.
        containerView.findViewById<TextView>(R.id.ctvTopNewsCategory).text = RBCUtils.getDateFormat(itemData.timestamp)


        // With a null image any pending load is cancelled and the ImageView is cleared and hidden.
        itemData.image?.let { image ->
            Picasso.get().load(image.url)
                .fit()
                .transform(
                    AdvancedRoundedTransformation(
                        containerView.findViewById<ImageView>(R.id.ivTopNewsImage).context,
                        DisplayUtils.dpToPx(containerView.findViewById<ImageView>(R.id.ivTopNewsImage).context, 2).toInt(),
                        true,
                        true,
                        false,
                        false
                    )
                )
                .placeholder(R.drawable.placeholder)
                .into(containerView.findViewById<ImageView>(R.id.ivTopNewsImage))
            // Set back to visible because the null-image branch may have hidden this view for an
            // earlier item.
            containerView.findViewById<ImageView>(R.id.ivTopNewsImage).visibility = View.VISIBLE
        } ?: run {
            Picasso.get().cancelRequest(containerView.findViewById<ImageView>(R.id.ivTopNewsImage))
            containerView.findViewById<ImageView>(R.id.ivTopNewsImage).setImageDrawable(null)
            containerView.findViewById<ImageView>(R.id.ivTopNewsImage).visibility = View.GONE
        }


        // Cleared before adding, since each bind appends chips and a recycled row would otherwise
        // pile up tags from every earlier item.
        containerView.findViewById<LinearLayout>(R.id.llTagsContainer).removeAllViews()
        // sortedBy on !isSubscribed puts false first, so subscribed tags lead; the sort is stable,
        // so for A(unsubscribed), B(subscribed), C(subscribed) the order becomes B, C, A.
        itemData.tags?.let { tags ->
            tags.sortedBy { !it.isSubscribed }?.let {
                val layoutInflater = LayoutInflater.from(containerView.findViewById<LinearLayout>(R.id.llTagsContainer).context)
                for (tag in it) {
                    // Inflated with attachToRoot false so the container's layout params apply, and
                    // the view is added explicitly below.
                    val tagView = layoutInflater.inflate(R.layout.tag, containerView.findViewById<LinearLayout>(R.id.llTagsContainer), false)
                    val tagTextView = tagView.findViewById<TextView>(R.id.tvTagName)
                    tagTextView.text = tag.title
                    tagView.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
                        override fun onSafeClick(v: View) {
                            // Passes the tag's id, title, nick, frontUrl and type so the listener
                            // can open the tag or rubric.
                            tagClickListener.onTagOrRubricClick(tag.id, tag.title, tag.nick, tag.frontUrl, tag.type)
                        }
                    }))
                    containerView.findViewById<LinearLayout>(R.id.llTagsContainer).addView(tagView)
                }
            }
        }

        // Called after all content is bound; the cast fails at runtime if the body part is not a
        // ClickableBodyPart.
        setMaterialClickListener(itemData as ClickableBodyPart, containerView)

    }


}

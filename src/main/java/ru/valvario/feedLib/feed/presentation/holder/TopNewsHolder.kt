/*
 * Binds a news item to a feed row: the title, an optional body text, a date label with a photo or
 * video icon, an optional image and a row of tappable tags. Views are looked up once, when the
 * holder is created, and reused on every bind. For that reason, bind clears the icon, image, click
 * handler and tags left by the previously bound item before filling them again. Row taps and tag
 * taps go through SafeClickListener to the optional IFeedListener. The listener receives either
 * the item with its adapter position or the tapped tag.
 */
package ru.valvario.feedLib.feed.presentation.holder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.feedLib.utils.RBCUtils

class TopNewsHolder(itemView: View, private val feedListener: IFeedListener?) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView: TextView = itemView.findViewById(R.id.ctvTopNewsHeader)
    private val bodyTextView: TextView = itemView.findViewById(R.id.tvTopNewsBody)
    private val categoryTextView: TextView = itemView.findViewById(R.id.ctvTopNewsCategory)

    private val imageMain: ImageView = itemView.findViewById(R.id.ivTopNewsImage)

    private val tagsBlock: LinearLayout = itemView.findViewById(R.id.llTagsContainer)
    /**
     * Read once per holder. It decides whether the body text or the image is shown in bind.
     */
    private val isTablet: Boolean = itemView.context.resources.getBoolean(R.bool.is_tablet)

    private fun setFonts(isFirstItem: Boolean, newsViewData: FeedViewData) {
        if (isFirstItem && (!RBCUtils.isNewsLine || isTablet)) {
            titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.main_screen_item_title_text_first_position)
            )
            titleTextView.setLineSpacing(
                itemView.context.resources.getDimension(R.dimen.item_top_news_head_line_spacing_extra),
                0f
            )
            if (isTablet) {
                val pl =
                    titleTextView.context.resources.getDimension(R.dimen.item_top_news_tablet_head_padding_end)
                titleTextView.setPadding(titleTextView.paddingLeft, 0, pl.toInt(), 0)
            }
        } else {
            if (!RBCUtils.isNewsLine || !newsViewData.titleHighlight || isTablet) {
                // Для лайн только жирный в первом заголовке
                titleTextView.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.graphic_regular)
                if (isTablet) {
                    val pl = titleTextView.context.resources.getDimension(R.dimen.base_space)
                    titleTextView.setPadding(titleTextView.paddingLeft, 0, pl.toInt(), 0)
                }
            }
            titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(
                    R.dimen.item_top_news_header_text
                )
            )
            titleTextView.setLineSpacing(
                itemView.context.resources.getDimension(R.dimen.item_top_news_line_spacing_extra),
                0f
            )
            bodyTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.main_screen_item_body_text)
            )
            bodyTextView.typeface = ResourcesCompat.getFont(itemView.context, R.font.kazimir_regular)
        }
    }

    fun bind(newsViewData: FeedViewData) {
        titleTextView.text = newsViewData.title

        // isTablet is fixed for the holder, so a phone holder that hides the body never needs to
        // show it again.
        if (isTablet) {
            bodyTextView.text = newsViewData.anons
        } else {
            bodyTextView.visibility = View.GONE
        }

        // The label only ever receives a formatted date, and only in news-line mode. Otherwise it
        // stays empty, leaving just the camera icon, if there is one.
        var categoryText = ""
        if (RBCUtils.isNewsLine) {
            categoryText += RBCUtils.getDateFormat(newsViewData.timestamp.toLong())
        }

        val context = categoryTextView.context

        // A photo takes precedence when both flags are set. The final branch removes an icon left
        // by an earlier item.
        if (newsViewData.hasPhoto) {
            categoryTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.ic_photocamera),
                null
            )
        } else if (newsViewData.hasVideo) {
            categoryTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.ic_videocamera),
                null
            )
        } else {
            categoryTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        categoryTextView.text = categoryText

        // On phones, a missing URL cancels any Picasso load still pending for this reused
        // ImageView. Without this, an older picture could arrive after the image has been cleared
        // and hidden.
        if (newsViewData.pictureUrl == null && !isTablet) {
            Picasso.get().cancelRequest(imageMain)
            imageMain.setImageDrawable(null)
            imageMain.visibility = View.GONE
        }
        // Tablets never load the picture. On phones, the image goes through
        // AdvancedRoundedTransformation with 2 dp converted to pixels. The view is made visible
        // again because an earlier item may have hidden it.
        newsViewData.pictureUrl?.let {
            if (!isTablet) {
                Picasso
                    .get()
                    .load(newsViewData.pictureUrl)
                    .transform(
                        AdvancedRoundedTransformation(
                            imageMain.context,
                            DisplayUtils.dpToPx(imageMain.context, 2).toInt(),
                            true,
                            true,
                            false,
                            false
                        )
                    )
                    .placeholder(R.drawable.placeholder)
                    .into(imageMain)

                imageMain.visibility = View.VISIBLE
            }
        }

        // Each bind replaces the previous item's click listener with one that captures the new
        // item.
        itemView.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
            override fun onSafeClick(view: View) {
                // adapterPosition is read at tap time, so it reflects any moves since bind.
                // NO_POSITION, for example while the row is being removed, drops the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    feedListener?.newsClicked(newsViewData, adapterPosition)
                }
            }
        }))

        // Without this step, a reused row would keep adding tags on top of the previous item's
        // tags.
        tagsBlock.removeAllViews()

        // Теги, на которые пользователь подписан, идут первыми
        val tags = newsViewData.tags?.sortedBy { !it.isSubscribed }
        // sortedBy with the key !isSubscribed puts false first, so subscribed tags come first. The
        // sort is stable, so subscribed tags [B, C] and an unsubscribed tag A given as [A, B, C]
        // become [B, C, A]. A null list leaves the block empty.
        if (tags != null) {
            val inflater = LayoutInflater.from(tagsBlock.context)
            // Each tag view is inflated without attaching to the container and then added
            // explicitly. Its click handler captures that tag.
            tags.forEach { tag ->
                val tagsView = inflater.inflate(R.layout.tag, tagsBlock, false)
                val tagName = tagsView.findViewById<TextView>(R.id.tvTagName)
                tagName.text = tag.title
                tagsView.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
                    override fun onSafeClick(view: View) {
                        feedListener?.tagClicked(tag)
                    }
                }))
                tagsBlock.addView(tagsView)
            }
        }
    }
}

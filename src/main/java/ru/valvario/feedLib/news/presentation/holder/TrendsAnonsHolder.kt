/*
 * Fills a list row for a trend-announcement block with its title and upper-cased trend tag, then
 * hands the announcement and its clickable area to the inherited material click setup.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.TextView
import ru.valvario.feedLib.R
import ru.valvario.feedLib.TrendsAnonsBlock
import ru.valvario.feedLib.news.model.bodypart.TrendsAnonsBodyPart
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

class TrendsAnonsHolder(itemView: View,
                        openNewsListener: NewsBlockAdapter.OpenNewsListener) :
        ClickableMaterialViewHolder(itemView, openNewsListener) {

    private val clickableView: View = itemView.findViewById(R.id.clickableMaterial)
    private val titleView: TextView = itemView.findViewById(R.id.titleTrendAnons)
    private val tagView: TextView = itemView.findViewById(R.id.tagTrendAnons)


    fun bind(viewData: TrendsAnonsBlock) {
        // The block's body part must be a TrendsAnonsBodyPart, or this cast throws
        // ClassCastException.
        val trendsAnonsVo = viewData.bodyPart as TrendsAnonsBodyPart
        titleView.text = trendsAnonsVo.title
        // The tag shows the trend's own title, not the announcement title.
        tagView.text = trendsAnonsVo.trend.title.toUpperCase()

        setMaterialClickListener(trendsAnonsVo, clickableView)
    }
}

/*
 * Binds one related-news row: it shows the trimmed title, draws a divider under every row except
 * the last, and makes a tap on the whole row open the story as an article link.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.NewsLink
import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.R
import ru.valvario.feedLib.RelatedNewsBlock
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

class RelatedNewsBlockHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textRelatedNews: TextView = itemView.findViewById(R.id.related_news_text)
    private val dividerRelated: View = itemView.findViewById(R.id.divider_related)

    fun bind(viewData: RelatedNewsBlock,
             openNewsListener: NewsBlockAdapter.OpenNewsListener) {
        // Trimming every char up to a space removes spaces and control characters at both ends; a
        // null title sets null text, so the row shows no title.
        textRelatedNews.text = viewData.relatedNewsResponse.title?.trim { it <= ' ' }
        // Example: with totalRelatedCount 3, rows 0 and 1 show the divider and row 2 hides it;
        // GONE also frees the divider's space.
        if (viewData.indexInList < viewData.totalRelatedCount - 1) {
            dividerRelated.visibility = View.VISIBLE
        } else {
            dividerRelated.visibility = View.GONE
        }
        val newsLink = NewsLink(viewData.relatedNewsResponse.id,
                viewData.relatedNewsResponse.project,
                viewData.relatedNewsResponse.fronturl,
                viewData.relatedNewsResponse.showInBrowser,
                NewsType.ARTICLE)
        // The listener is replaced on every bind, so a recycled row opens the link it was last
        // bound to.
        itemView.setOnClickListener { openNewsListener.openNews(newsLink) }
    }
}

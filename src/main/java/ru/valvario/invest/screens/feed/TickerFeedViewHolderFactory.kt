/*
 * Supplies the row holders for a ticker news feed, pairing each integer view type with a layout
 * and a holder class, then binding data into those holders by the item's class. The adapter calls
 * createViewHolderByType first and bindHolder for each position afterwards, so the holder classes
 * chosen in one method must match the casts in the other. Apart from the expand-feed slot, which
 * uses a ticker-specific empty layout, the mapping is the same as for tags and rubrics.
 */
package ru.valvario.invest.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.factory.FeedViewHolderFactory
import ru.valvario.feedLib.feed.presentation.holder.ProgressErrorSectionHolder
import ru.valvario.feedLib.feed.presentation.holder.SkeletonSimpleHolder
import ru.valvario.feedLib.feed.presentation.holder.TopNewsHolder
import ru.valvario.feedLib.feed.presentation.viewdata.CurrencyListViewData
import ru.valvario.feedLib.feed.presentation.viewdata.ExpandFeedItemViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedIErrorItemViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewTypes
import ru.valvario.feedLib.feed.presentation.viewdata.ProgressErrorViewData
import ru.valvario.feedLib.feed.presentation.viewdata.SkeletonBaseHeadViewData
import ru.valvario.feedLib.feed.presentation.viewdata.SkeletonFilterViewData
import ru.valvario.feedLib.feed.presentation.viewdata.SkeletonNewsItemViewData
import ru.valvario.invest.R
import ru.valvario.invest.screens.feed.view_holder.EmptyStreamViewHolder
import ru.valvario.invest.screens.feed.view_holder.FeedErrorViewHolder

/**
 * feedListener comes from the FeedViewHolderFactory base and goes only to the progress/error, news
 * and error holders.
 */
class TickerFeedViewHolderFactory : FeedViewHolderFactory() {

    /**
     * Views are inflated without attaching to parent, leaving attachment to RecyclerView. A view
     * type not matched below throws RuntimeException rather than returning a default holder.
     */
    override fun createViewHolderByType(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == FeedViewTypes.PROGRESS_ERROR_SECTION.type -> {
                val view = inflater.inflate(R.layout.news_item_error_section, parent, false)
                ProgressErrorSectionHolder(view, feedListener)
            }

            viewType == FeedViewTypes.NEWS_ITEM_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_top_news, parent, false)
                TopNewsHolder(view, feedListener)
            }

            viewType == FeedViewTypes.SKELETON_NEWS_ITEM_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_news_skeleton, parent, false)
                SkeletonSimpleHolder(view)
            }

            // The expand slot here is a static empty-ticker view; EmptyStreamViewHolder receives
            // no data in bindHolder.
            viewType == FeedViewTypes.EXPAND_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_ticker_empty, parent, false)
                EmptyStreamViewHolder(view)
            }

            viewType == FeedViewTypes.ERROR_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_error, parent, false)
                FeedErrorViewHolder(view, feedListener)
            }

            else -> throw RuntimeException("Unexpected viewType!")
        }

    /**
     * Only FeedViewData and ProgressErrorViewData are bound, each by casting the holder to the
     * class created for its type; a mismatched pair would throw ClassCastException. All other item
     * kinds are deliberate no-ops.
     */
    override fun bindHolder(viewType: FeedViewType, holder: RecyclerView.ViewHolder) {
        when (viewType) {
            is CurrencyListViewData -> {
            }

            is FeedViewData -> (holder as TopNewsHolder).bind(viewType)

            is ProgressErrorViewData -> (holder as ProgressErrorSectionHolder).bind(viewType)

            is SkeletonFilterViewData,
            is SkeletonBaseHeadViewData,
            is SkeletonNewsItemViewData,
            is ExpandFeedItemViewData,
            is FeedIErrorItemViewData -> {
            }
        }
    }
}

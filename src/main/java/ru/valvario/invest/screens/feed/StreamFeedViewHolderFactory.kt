/*
 * Supplies the feed library's adapter with view holders for a stream page: each integer view type
 * maps to one inflated layout and holder class, and each item's view data is passed to the
 * matching holder's bind. Creating and binding are separate steps. The holder built for a type in
 * createViewHolderByType must therefore be the class that bindHolder later casts it to.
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

class StreamFeedViewHolderFactory : FeedViewHolderFactory() {
    override fun createViewHolderByType(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every branch inflates with attachToRoot false, so RecyclerView, not the inflater,
        // attaches the view to parent. Holders that react to user actions get the listener kept by
        // the base factory. The skeleton and empty-stream holders get none.
        return when (viewType) {
            FeedViewTypes.PROGRESS_ERROR_SECTION.type -> ProgressErrorSectionHolder(
                inflater.inflate(
                    /* resource = */ R.layout.news_item_error_section,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ),
                /* listener = */ feedListener
            )

            FeedViewTypes.NEWS_ITEM_SECTION.type -> TopNewsHolder(
                inflater.inflate(
                    /* resource = */ R.layout.item_top_news,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ),
                /* listener = */ feedListener
            )

            FeedViewTypes.SKELETON_NEWS_ITEM_SECTION.type -> SkeletonSimpleHolder(
                inflater.inflate(
                    /* resource = */ R.layout.item_news_skeleton,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                )
            )

            // The expand-feed type is drawn with the empty-stream layout and holder.
            FeedViewTypes.EXPAND_FEED_SECTION.type -> EmptyStreamViewHolder(
                inflater.inflate(
                    /* resource = */ R.layout.item_feed_stream_empty,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ),
            )

            FeedViewTypes.ERROR_FEED_SECTION.type -> FeedErrorViewHolder(
                inflater.inflate(
                    /* resource = */ R.layout.item_feed_error,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ),
                feedListener
            )

            else -> throw RuntimeException("Unexpected viewType!")
        }
    }

    /**
     * Only news items and the progress/error section receive data here. Each cast throws
     * ClassCastException if the holder at that position was not created for the same view type.
     * Every other view data type is left unbound, keeping whatever its holder set up when it was
     * created.
     */
    override fun bindHolder(viewType: FeedViewType, holder: RecyclerView.ViewHolder) {
        when (viewType) {
            is CurrencyListViewData -> {}
            is FeedViewData -> (holder as TopNewsHolder).bind(viewType)
            is ProgressErrorViewData -> (holder as ProgressErrorSectionHolder).bind(viewType)
            is SkeletonFilterViewData -> {}
            is SkeletonBaseHeadViewData -> {}
            is SkeletonNewsItemViewData -> {}
            is ExpandFeedItemViewData -> {}
            is FeedIErrorItemViewData -> {}
        }
    }
}

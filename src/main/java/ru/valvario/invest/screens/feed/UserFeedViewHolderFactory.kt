/*
 * Builds and binds row holders for the user's own feed. createViewHolderByType maps each integer
 * view type to a layout and holder, and bindHolder fills holders by the item's class, relying on
 * the holder class chosen for that type. Unlike the ticker and tag factories, the expand-feed slot
 * here is an interactive ExpandFeedHolder that gets the listener and is bound with its
 * ExpandFeedItemViewData. This slot is filled by the item that UserFeedNewsAdapter appends after a
 * non-empty list.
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
import ru.valvario.invest.screens.feed.view_holder.ExpandFeedHolder
import ru.valvario.invest.screens.feed.view_holder.FeedErrorViewHolder

/**
 * The inherited feedListener is handed to every holder except the skeleton holder.
 */
class UserFeedViewHolderFactory : FeedViewHolderFactory() {

    /**
     * Each layout is inflated with attachToRoot false, so RecyclerView adds the view itself.
     * Unknown view types throw RuntimeException, so any new FeedViewTypes entry needs a branch
     * here.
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

            // This branch creates the holder that bindHolder later casts for
            // ExpandFeedItemViewData, so the two must change together.
            viewType == FeedViewTypes.EXPAND_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_expand_your_feed, parent, false)
                ExpandFeedHolder(view, feedListener)
            }

            viewType == FeedViewTypes.ERROR_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_error, parent, false)
                FeedErrorViewHolder(view, feedListener)
            }

            else -> throw RuntimeException("Unexpected viewType!")
        }

    /**
     * Three item kinds get data: news, progress/error and expand-feed. Each relies on a cast to
     * the holder built for its type, which throws ClassCastException on a mismatch. Currency,
     * skeleton and error items are left unbound.
     */
    override fun bindHolder(viewType: FeedViewType, holder: RecyclerView.ViewHolder) {
        when (viewType) {
            is CurrencyListViewData -> {
            }

            is FeedViewData -> (holder as TopNewsHolder).bind(viewType)

            is ProgressErrorViewData -> (holder as ProgressErrorSectionHolder).bind(viewType)

            is SkeletonFilterViewData,
            is SkeletonBaseHeadViewData,
            is SkeletonNewsItemViewData -> {
            }

            is ExpandFeedItemViewData -> (holder as ExpandFeedHolder).bind(viewType)

            is FeedIErrorItemViewData -> {
            }
        }
    }
}

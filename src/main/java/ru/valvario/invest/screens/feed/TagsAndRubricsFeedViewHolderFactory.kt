/*
 * Creates and fills the RecyclerView row holders for a feed screen. createViewHolderByType turns
 * an integer view type into an inflated layout and its holder, and bindHolder later pushes an
 * item's data into the holder the adapter made for it. The two methods must agree, because
 * bindHolder casts the holder to the class that the matching view type produced. Only news items
 * and progress/error sections receive data here, and every other item kind stays as inflated.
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
 * Holders that take a listener get the feedListener inherited from FeedViewHolderFactory; the
 * skeleton and empty-stream holders get only their view.
 */
class TagsAndRubricsFeedViewHolderFactory : FeedViewHolderFactory() {

    /**
     * Each branch inflates with attachToRoot false, so parent only supplies layout params and
     * RecyclerView attaches the view itself. Any number outside the five listed types reaches the
     * RuntimeException.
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

            // In this feed the expand slot shows the empty-stream layout through
            // EmptyStreamViewHolder, which bindHolder never fills.
            viewType == FeedViewTypes.EXPAND_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_stream_empty, parent, false)
                EmptyStreamViewHolder(view)
            }

            viewType == FeedViewTypes.ERROR_FEED_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_error, parent, false)
                FeedErrorViewHolder(view, feedListener)
            }

            else -> throw RuntimeException("Unexpected viewType!")
        }

    /**
     * Dispatches on the item's class rather than its integer type. If a FeedViewData arrived with
     * a holder that is not a TopNewsHolder, the cast would throw ClassCastException. Currency,
     * skeleton, expand and error items do nothing here.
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

/*
 * Displays one stream page as a nested vertical feed. bind builds a fresh FeedAdapter whose
 * listener forwards clicks, paging and retries to the stream listener and the click callbacks, and
 * attaches it to the inner RecyclerView. It then subscribes to that stream's FeedAction updates
 * and turns each one into an adapter call. A pending restored page index and layout-manager state
 * are applied once, in the holder whose adapter position equals that index. They are applied on
 * its first data, pagination-error or page-progress action, and the index is then cleared so later
 * updates keep the user's scroll.
 */
package ru.valvario.invest.screens.feed

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.valvario.feedLib.feed.presentation.FeedAdapter
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.network.model.response.StreamItem

class StreamViewHolder(
    itemView: View,
    private val streamListener: IStreamListener,
    private var restoredSelectedPage: Int?,
    private var restoredLmState: Parcelable?,
    private var newsClickListener: (String) -> Unit,
    private var tagOrRubricClickListener: (String, String, String, String, String) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * A null index never equals a position, so this is false once restoration has run. For
     * example, restoredSelectedPage 2 restores only in the holder at position 2, and only until it
     * is set to null.
     */
    private val isRestorationState get() = restoredSelectedPage == absoluteAdapterPosition

    private lateinit var streamFeedAdapter: FeedAdapter

    fun bind(streamItem: StreamItem) {
        initAdapter(streamItem)
        // initRecycler reads the lateinit adapter, so initAdapter must have run first or the
        // access throws UninitializedPropertyAccessException.
        initRecycler(itemView.findViewById<RecyclerView>(R.id.rvStreamFeed))
        itemView.findViewById<RecyclerView>(R.id.rvStreamFeed).tag = streamItem.title
        streamListener.observeStream(streamItem.id) {
            when (it) {
                is FeedAction.OnEndOfListReached -> showData(true, it.data)
                is FeedAction.ShowEmptyProgress -> showEmptyProgress(it.show)
                is FeedAction.ShowEmptyView -> showEmptyPage()
                is FeedAction.ShowData -> {
                    showData(it.show, it.data)
                    // The scroll state is restored after setItems so the layout manager has items
                    // to position against. Clearing the page index makes this happen only once.
                    if (isRestorationState) {
                        itemView.findViewById<RecyclerView>(R.id.rvStreamFeed).layoutManager!!
                            .onRestoreInstanceState(restoredLmState)
                        restoredSelectedPage = null
                    }
                }

                is FeedAction.ShowErrorWhilePagination -> {
                    // While restoring, the saved items are put in place before the pagination
                    // error state is applied.
                    if (isRestorationState) {
                        showData(true, it.data)
                        itemView.findViewById<RecyclerView>(R.id.rvStreamFeed).layoutManager!!
                            .onRestoreInstanceState(restoredLmState)
                        restoredSelectedPage = null
                    }
                    showErrorWhilePagination(it.show)
                }

                is FeedAction.ShowPageProgress -> {
                    // This is the same one-time restoration, done before the page progress
                    // indicator is toggled.
                    if (isRestorationState) {
                        showData(true, it.data)
                        itemView.findViewById<RecyclerView>(R.id.rvStreamFeed).layoutManager!!
                            .onRestoreInstanceState(restoredLmState)
                        restoredSelectedPage = null
                    }
                    showPageProgress(it.show)
                }

                is FeedAction.ShowNoConnectionError,
                is FeedAction.ShowServerError -> showServerError()
                else -> {}
            }
        }
    }

    private fun showData(show: Boolean, data: List<FeedViewData>) {
        streamFeedAdapter.setItems(data)
    }

    private fun showEmptyProgress(show: Boolean) {
        // true shows skeleton placeholders while the feed is empty and loading; false removes
        // them.
        if (show) {
            streamFeedAdapter.showSkeletons()
        } else {
            streamFeedAdapter.hideSkeletons()
        }
    }

    private fun showPageProgress(show: Boolean) {
        streamFeedAdapter.showProgress(show)
    }

    private fun showErrorWhilePagination(show: Boolean) {
        streamFeedAdapter.showErrorWhileProgress(show)
    }

    private fun showEmptyPage() {
        streamFeedAdapter.showEmpty()
    }

    private fun showServerError() {
        streamFeedAdapter.showError()
    }

    private fun initAdapter(streamItem: StreamItem) {
        // The listener captures streamItem.id, so paging and retry requests from this adapter
        // always target the stream this holder was bound to.
        val feedListener = object : IFeedListener {
            override fun newsClicked(newsItemViewData: FeedViewData, position: Int) {
                newsClickListener.invoke(newsItemViewData.itemId)
                RbcMetrics.reportEvent("feed_all_open", position)
            }

            override fun loadNextPage() {
                streamListener.loadStreamNextPage(streamItem.id)
            }

            override fun tagClicked(tag: Tag) {
                tagOrRubricClickListener.invoke(
                    tag.id,
                    tag.title,
                    tag.nick,
                    tag.frontUrl,
                    tag.type
                )
                RbcMetrics.reportEvent("feed_tag_tap", tag.title)

            }

            override fun retryButtonClicked() {
                streamListener.reloadStream(streamItem.id)
            }
        }
        // A new adapter and factory are created on each bind, so items and skeleton state from an
        // earlier binding are not carried into the new one.
        streamFeedAdapter =
            FeedAdapter(StreamFeedViewHolderFactory()).apply {
                this.feedListener = feedListener
            }
    }

    /**
     * Turning off change animations makes updated items redraw in place instead of cross-fading.
     * The vertical LinearLayoutManager set here is what the restoration code later passes the
     * saved state to.
     */
    private fun initRecycler(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = streamFeedAdapter
    }
}

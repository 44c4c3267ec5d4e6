/*
 * Shows a feed of NewsViewType items in a RecyclerView, passing holder creation and binding to the
 * injected factory while its own list decides every position. setData replaces the whole list and
 * lets DiffUtil work out the notifications. setTickers, updateUserSubscriptions, the factory's
 * change callback and the progress and error-row helpers each patch single positions and notify
 * them directly. Binding near the tail calls nextPageListener. Video goes through one shared
 * controller that the adapter pauses on detach and releases on recycle, and webViewsCache, handed
 * to every bind, keeps its frames until releaseWebViewPool destroys them.
 */
package ru.valvario.feedLib.news.presentation

import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ConcurrentModificationException
import ru.valvario.feedLib.CompaniesQuotesBlock
import ru.valvario.feedLib.ErrorDummyBlock
import ru.valvario.feedLib.ForecastBlock
import ru.valvario.feedLib.MaterialBlock
import ru.valvario.feedLib.NewsLink
import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.NewsViewTypes
import ru.valvario.feedLib.PageLoadingBlock
import ru.valvario.feedLib.SubscribeOnRubricBlock
import ru.valvario.feedLib.TagsBlock
import ru.valvario.feedLib.TitleWithTickersBlock
import ru.valvario.feedLib.factory.INewsViewHolderFactory
import ru.valvario.feedLib.news.model.bodypart.MaterialBodyPart
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.feedLib.video.IVideoHolderController
import ru.valvario.feedLib.video.IVideoPlayerHolder
import ru.valvario.feedLib.video.VideoController
import ru.valvario.feedLib.viewcontrol.NestedWebView

/**
 * Создаёт и привязывает холдеры для [NewsViewType] с помощью [INewsViewHolderFactory]
 */
class NewsBlockAdapter(
    private val viewHolderFactory: INewsViewHolderFactory,
    private val nextPageListener: () -> Unit,
    skipViewFactoryInit: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnTagAndRubricClickListener {
        fun onTagOrRubricClick(
            id: String,
            title: String,
            nick: String,
            frontUrl: String,
            type: String
        )
    }

    interface OnSpanClickListener {
        fun onLinkClick(url: String)
        fun onTermClick(termKey: String)
    }

    interface OpenNewsListener {
        fun openNews(newsLink: NewsLink)
    }

    interface OnSubscriptionStatusListener {
        fun onSubscriptionStatusChanged(rubricId: String, isSubscribed: Boolean)
    }

    companion object {
        /**
         * Distance from the end at which binding asks for the next page; with 20 items, binding
         * position 17 fires it.
         */
        private const val NEXT_PAGE_LOAD_OFFSET = 3
        /**
         * Every error row and every loading row is created with the same constant id, so two rows
         * of one such kind never differ by id.
         */
        private const val FAKE_ID_FOR_ERROR_DUMMY = "ERROR_DUMMY_ID"
        private const val FAKE_ID_FOR_LOADING_VIEW = "LOADING_DUMMY_ID"
    }

    /**
     * VideoController is referenced as a single instance, so every adapter shares the same
     * controller and its active player.
     */
    private val videoController: IVideoHolderController = VideoController

    /**
     * Passed to every bind and emptied only by releaseWebViewPool; each stored frame must hold a
     * NestedWebView as its first child.
     */
    val webViewsCache = SparseArray<FrameLayout>()

    /**
     * Backing list for every position-based override; each change to it must be followed by a
     * matching notify call, or RecyclerView's positions fall out of step with it.
     */
    private val viewTypesList = arrayListOf<NewsViewType>()

    /**
     * The factory always receives the controller, but the change callback is set only when
     * skipViewFactoryInit is false; the callback swaps in the new item and redraws just that row,
     * so its position must exist in viewTypesList.
     */
    init {
        viewHolderFactory.videoController = videoController
        if (!skipViewFactoryInit) {
            viewHolderFactory.itemChangeCallback = { position: Int, item: NewsViewType ->
                viewTypesList[position] = item
                notifyItemChanged(position)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only the holder that owns the active player releases it; recycling any other video
        // holder leaves playback running.
        if (holder is IVideoPlayerHolder && holder == videoController.getActivePlayerHolder()) {
            releasePlayer()
        }
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IVideoPlayerHolder)?.pause()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return viewTypesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewTypesList[position]
        viewHolderFactory.bindViewHolder(
            item,
            holder,
            position,
            webViewsCache
        )
        // Fires on each bind of position itemCount - 3, and on every bind while the list has fewer
        // than 3 items; with 2 items, each bind asks for another page, so the listener can be
        // called repeatedly.
        if (position == itemCount - NEXT_PAGE_LOAD_OFFSET || viewTypesList.size < 3) {
            nextPageListener.invoke()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The factory gets this value in onCreateViewHolder, so each item's viewType must be one
        // the factory can build.
        return viewTypesList[position].viewType
    }

    fun setData(data: List<NewsViewType>) {
        // The snapshot is taken before clearing because DiffUtil needs the old contents; with move
        // detection off, reordered items appear as removals plus inserts.
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        viewTypesList.addAll(data)
        DiffUtil.calculateDiff(DiffCallback(viewTypesList, oldList), false).dispatchUpdatesTo(this)
    }

    fun setTickers(tickers: List<Ticker>) {
        // Each ticker-bearing block is replaced by a copy with the new tickers and redrawn;
        // ForecastBlock takes only the first ticker, so tickers must not be empty when one is
        // present, since first() throws NoSuchElementException.
        for (i in 0..viewTypesList.lastIndex) {
            when (val item = viewTypesList[i]) {
                is ForecastBlock -> {
                    viewTypesList[i] = item.copy(ticker = tickers.first())
                    notifyItemChanged(i)
                }

                is TitleWithTickersBlock -> {
                    viewTypesList[i] = item.copy(tickers = tickers)
                    notifyItemChanged(i)
                }

                is CompaniesQuotesBlock -> {
                    viewTypesList[i] = item.copy(tickers = tickers)
                    notifyItemChanged(i)
                }

                else -> {}
            }
        }
    }

    private fun isProgress(): Boolean {
        // Only a trailing PageLoadingBlock counts; one further up the list is ignored.
        return viewTypesList.isNotEmpty() && viewTypesList.last() is PageLoadingBlock
    }

    fun showProgress(isVisible: Boolean) {
        val oldList = viewTypesList.toList()
        val isProgress = isProgress()
        // Adds or removes the trailing loading row only when the requested state differs from the
        // current one, so repeated calls with the same flag do nothing; the removal index comes
        // from the snapshot and equals the position of the removed last row.
        when {
            isVisible && !isProgress -> {
                viewTypesList.add(PageLoadingBlock(FAKE_ID_FOR_LOADING_VIEW))
                val index = viewTypesList.lastIndex
                notifyItemInserted(index)
            }

            !isVisible && isProgress -> {
                val index = oldList.lastIndex
                viewTypesList.remove(viewTypesList.last())
                notifyItemRemoved(index)
            }

            else -> Unit
        }
    }

    private fun isErrorDummy(): Boolean {
        return viewTypesList.isNotEmpty() && viewTypesList.last() is ErrorDummyBlock
    }

    fun showErrorDummyView(show: Boolean) {
        val oldList = viewTypesList.toList()
        val isErrorDummy = isErrorDummy()
        // Same pattern as showProgress for the error row: appended only when the last row is not
        // already an ErrorDummyBlock, removed only when it is.
        when {
            show && !isErrorDummy -> {
                viewTypesList.add(ErrorDummyBlock(FAKE_ID_FOR_ERROR_DUMMY))
                val index = viewTypesList.lastIndex
                notifyItemInserted(index)
            }

            !show && isErrorDummy -> {
                val index = oldList.lastIndex
                viewTypesList.remove(viewTypesList.last())
                notifyItemRemoved(index)
            }

            else -> Unit
        }
    }

    fun isNeedDivider(position: Int): Boolean {
        // True only for header, related-title, page-loading and page-error rows; position must lie
        // inside the list.
        val viewType = viewTypesList[position].viewType
        return viewType == NewsViewTypes.HEADER_BLOCK.type ||
                viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type ||
                viewType == NewsViewTypes.PAGE_LOADING_BLOCK.type ||
                viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type
    }

    fun releasePlayer() {
        // Release, pause and seek all go to the shared controller, so they act on whichever player
        // is active, not on a given row.
        videoController.release()
    }

    fun pausePlayer() {
        videoController.pause()
    }

    fun seekToPlayer(time: Float) {
        videoController.seekToAndPlay(time)
    }

    fun releaseWebViewPool() {
        // Destroys each cached NestedWebView and detaches it from its frame, then empties the
        // cache; a frame whose first child is not a NestedWebView makes the cast throw
        // ClassCastException.
        val size = webViewsCache.size()
        for (index in 0 until size) {
            // The cache must not change while it is being released
            if (size != webViewsCache.size()) throw ConcurrentModificationException()
            val value = webViewsCache.valueAt(index)
            val nestedWebView = value.getChildAt(0) as NestedWebView
            nestedWebView.removeAllViewsInLayout()
            nestedWebView.destroy()
            value.removeAllViewsInLayout()
        }
        webViewsCache.clear()
    }

    /**
     * Парсит обновлённые подписки и применяет их к UI.
     * @param updatedSubs Пара: (ID подписки -> статус подписки)
     */
    fun updateUserSubscriptions(updatedSubs: Map<String, Boolean>) {
        // Ids missing from the map are skipped by continue; rubric rows are replaced by copies,
        // while tag-bearing rows are updated in place by updateViewTypeWithTags.
        for (i in 0..viewTypesList.lastIndex) {
            when (val item = viewTypesList[i]) {
                is SubscribeOnRubricBlock -> {
                    val isSubscribed = updatedSubs[item.rubricId] ?: continue
                    if (isSubscribed != item.isSubscribed) {
                        viewTypesList[i] = item.copy(isSubscribed = isSubscribed)
                        notifyItemChanged(i)
                    }
                }
                is MaterialBlock -> {
                    // Every MaterialBlock must carry a MaterialBodyPart; any other body part makes
                    // this cast throw ClassCastException.
                    val tags = (item.bodyPart as MaterialBodyPart).tags
                    updateViewTypeWithTags(i, tags, updatedSubs)
                }
                is TagsBlock -> {
                    val tags = item.tags
                    updateViewTypeWithTags(i, tags, updatedSubs)
                }
                else -> continue
            }
        }
    }

    /**
     * Mutates the Tag objects instead of copying them, so the item stays the same object and only
     * notifyItemChanged makes RecyclerView rebind; a map of tagA to true against a tagA that is
     * false flips it and redraws the row once, while a null list or no differences triggers
     * nothing.
     */
    private fun updateViewTypeWithTags(index: Int, tags: List<Tag>?, updatedSubs: Map<String, Boolean>) {
        var hasChanges = false
        if (tags != null) {
            for (tag in tags) {
                val isSubscribed = updatedSubs[tag.id] ?: continue
                if (isSubscribed != tag.isSubscribed) {
                    tag.isSubscribed = isSubscribed
                    hasChanges = true
                }
            }
        }
        if (hasChanges) {
            notifyItemChanged(index)
        }
    }

    /**
     * Коллбек для обновления данных
     */
    private inner class DiffCallback(
        private val newItems: List<NewsViewType>,
        private val oldItems: List<NewsViewType>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem: NewsViewType = oldItems[oldItemPosition]
            val newItem: NewsViewType = newItems[newItemPosition]

            // Identity is newsId plus viewType, so the same id shown as two different block kinds
            // counts as two items.
            return oldItem.newsId == newItem.newsId && oldItem.viewType == newItem.viewType
        }

        /**
         * Always true, so setData never rebinds rows whose identity survives; content changes for
         * such rows reach the screen only through direct notifyItemChanged calls such as those in
         * setTickers.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
    }
}

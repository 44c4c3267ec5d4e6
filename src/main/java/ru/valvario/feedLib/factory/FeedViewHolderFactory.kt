/*
 * Splits adapter requests into two hooks that subclasses implement. Creating a holder gets a
 * LayoutInflater from the parent's context and passes it to createViewHolderByType. Binding
 * forwards to bindHolder.
 */
package ru.valvario.feedLib.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType

abstract class FeedViewHolderFactory : IFeedViewHolderFactory {

    override var feedListener: IFeedListener? = null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return createViewHolderByType(inflater, parent, viewType)
    }

    abstract fun createViewHolderByType(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder

    override fun bindViewHolder(
        viewType: FeedViewType,
        holder: ViewHolder,
        position: Int
    ) {
        // The position is dropped here, so bindHolder must get any item data from viewType alone.
        bindHolder(viewType = viewType, holder = holder)
    }

    abstract fun bindHolder(viewType: FeedViewType, holder: ViewHolder)

}

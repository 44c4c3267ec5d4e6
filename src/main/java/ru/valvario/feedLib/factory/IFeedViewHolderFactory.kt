/*
 * Contract for creating view holders from a raw int view type and binding them from a typed
 * FeedViewType, with a mutable, nullable listener slot.
 */
package ru.valvario.feedLib.factory

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType

interface IFeedViewHolderFactory {

    var feedListener: IFeedListener?

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun bindViewHolder(viewType: FeedViewType, holder: RecyclerView.ViewHolder, position: Int)

}

/*
 * Holder factory contract for news views: it carries a video controller and an item-change
 * callback, and binding receives a SparseArray of FrameLayout web views for reuse.
 */
package ru.valvario.feedLib.factory

import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.video.IVideoHolderController

interface INewsViewHolderFactory {

    var itemChangeCallback: ((posInDataSet: Int, newsViewType: NewsViewType) -> Unit)?

    var videoController: IVideoHolderController

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun bindViewHolder(
        viewType: NewsViewType,
        holder: RecyclerView.ViewHolder,
        position: Int,
        webViewsCache: SparseArray<FrameLayout>
    )

}

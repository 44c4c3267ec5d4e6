package ru.valvario.news.starter.common.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the two slider lists. Keeps the list it is attached to and the selected position, and
 * moves to a position when the SliderMediator tells it to.
 */
abstract class SliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var currentPosition = 0
    var recyclerView: RecyclerView? = null

    abstract fun notify(position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}

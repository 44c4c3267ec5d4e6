/*
 * Binds each StreamItem to a page that holds its own feed RecyclerView, and through
 * StatefulAdapter saves and restores the selected page and that page's scroll state.
 * onBindViewHolder records each position's layout manager, and saveState reads the one for
 * currentSelectedPage, which callers must keep up to date. Restored values are handed to every
 * holder created afterwards.
 */
package ru.valvario.invest.screens.feed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.StatefulAdapter
import ru.valvario.invest.R
import ru.valvario.invest.network.model.response.StreamItem

class StreamAdapter(
    private val streams: List<StreamItem>,
    private val streamListener: IStreamListener,
    private val newsClickListener: (String) -> Unit,
    private var tagOrRubricClickListener: (String, String, String, String, String) -> Unit
) : RecyclerView.Adapter<StreamViewHolder>(), StatefulAdapter {
    companion object {
        private const val SAVED_LM_STATE_KEY = "savedLmState"
        private const val SAVED_PAGE_KEY = "savedSelectedPage"
    }

    private var restoredLmState: Parcelable? = null
    private var restoredSelectedPage: Int? = null

    /**
     * -1 means no page is selected yet; saveState then finds no layout manager and stores a null
     * scroll state.
     */
    var currentSelectedPage = -1
    private val savedScrollMap = mutableMapOf<Int, RecyclerView.LayoutManager>()

    fun getStreamTitle(position: Int): String {
        val cnt = streams.size
        // Out-of-range positions give an empty title instead of throwing.
        if (position < 0 || cnt <= position)
            return ""
        return streams[position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stream, parent, false)
        return StreamViewHolder(view, streamListener, restoredSelectedPage, restoredLmState, newsClickListener, tagOrRubricClickListener)
    }

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        holder.bind(streams[position])
        val rv = holder.itemView.findViewById<RecyclerView>(R.id.rvStreamFeed)
        // Keyed by position, so a rebound holder overwrites the entry and the map keeps the latest
        // manager for each position.
        savedScrollMap[position] = rv.layoutManager!!
    }

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun restoreState(savedState: Parcelable) {
        // A non-Bundle state or a missing key leaves the field null, and any exception is
        // swallowed.
        try {
            val bundle = savedState as? Bundle
            restoredSelectedPage = bundle?.get(SAVED_PAGE_KEY) as? Int
            restoredLmState = bundle?.get(SAVED_LM_STATE_KEY) as? Parcelable
        } catch (ignored: Exception) {
        }
    }

    override fun saveState(): Parcelable {
        val bundle = Bundle()
        bundle.putInt(SAVED_PAGE_KEY, currentSelectedPage)
        val lm = savedScrollMap[currentSelectedPage]
        bundle.putParcelable(SAVED_LM_STATE_KEY, lm?.onSaveInstanceState())
        return bundle
    }
}

/*
 * RecyclerView adapter that shows either placeholder rows or an alphabetical term dictionary with
 * a letter header before each group. showSkeletons and showContentItems each build a fresh item
 * list and swap it in through changeList, which redraws every row. getItemViewType passes each
 * item's own type code to onCreateViewHolder, which picks the layout and holder. onBindViewHolder
 * then hands the item to that holder, which casts it to the class it expects. Taps on content rows
 * go to whatever listener setListener last stored.
 */
package ru.valvario.invest.screens.academy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.invest.R
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.databinding.ItemTermBinding
import ru.valvario.invest.databinding.ItemTermHeaderBinding
import ru.valvario.invest.screens.academy.term.DictionaryViewData
import ru.valvario.invest.screens.academy.term.ITermItem
import ru.valvario.invest.screens.academy.term.TermContentItem
import ru.valvario.invest.screens.academy.term.TermHeaderItem
import ru.valvario.invest.screens.academy.term.TermSkeletonItem
import ru.valvario.invest.screens.academy.term.TermViewType

class TermAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is replaced as a whole and never edited in place, so positions always index the
     * list most recently passed to changeList.
     */
    private var termsList: List<ITermItem> = mutableListOf()
    private var listener: ITermListListener? = null
    fun setListener(listener: ITermListListener) { this.listener = listener }
    override fun getItemCount() = termsList.size

    /**
     * The value must equal one of the three TermViewType codes, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int) = termsList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TermViewType.SKELETON_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_term_skeleton, parent, false)
                TermSkeletonViewHolder(view)
            }
            TermViewType.HEADER_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_term_header, parent, false)
                TermHeaderViewHolder(view)
            }
            TermViewType.CONTENT_ITEM.type -> {
                val view = inflater.inflate(R.layout.item_term, parent, false)
                TermViewHolder(view)
            }
            else -> throw Exception("Unknown TermAdapter viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = termsList[position]
        // Skeleton holders have nothing to bind, so they have no branch here.
        when (holder) {
            is TermViewHolder -> holder.bind(item)
            is TermHeaderViewHolder -> holder.bind(item)
        }
    }

    fun showContentItems(terms: List<DictionaryViewData>) {
        val mutableTermList = mutableListOf<ITermItem>()
        // Terms are grouped by the first character of the title, and first() throws on an empty
        // title. The Char keys sort by character code. For example, "Bond", "Asset" and "Bank"
        // produce the rows A, Asset, B, Bank, Bond.
        val sortedMap = terms.groupBy { it.termTitle.first() }
        // Сортировка ключей и терминов
        val sortedLetters = sortedMap.keys.sorted()
        for (letter in sortedLetters) {
            mutableTermList.add(TermHeaderItem(letter.toString().toUpperCase()))
            val termsForLetter = sortedMap[letter]
            // The lookup cannot be null because the key comes from the map itself; the safe call
            // only satisfies the nullable get. Titles inside a group sort in natural string order.
            termsForLetter?.sortedBy { it.termTitle }?.forEach { term ->
                mutableTermList.add(TermContentItem(term))
            }
        }
        changeList(mutableTermList)
    }

    /**
     * The loop adds one placeholder per count, so a count of zero or less yields an empty list.
     */
    fun showSkeletons(count: Int = CommonValues.TERMS_SKELETONS_COUNT) {
        val mutableTermList = mutableListOf<ITermItem>()
        for (i in 1..count) {
            mutableTermList.add(TermSkeletonItem())
        }
        changeList(mutableTermList)
    }

    /**
     * There is no diffing, so every visible row is rebound after each swap.
     */
    private fun changeList(terms: List<ITermItem>) {
        termsList = terms
        notifyDataSetChanged()
    }

    class TermSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TermHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemTermHeaderBinding.bind(itemView)
        fun bind(item: ITermItem) {
            // The cast depends on getItemViewType having routed only header items to this holder;
            // a mismatch throws ClassCastException.
            val header = item as TermHeaderItem
            binding.tvTermsHeader.text = header.data
        }
    }

    /**
     * This holder is inner so it can read the adapter's listener field.
     */
    inner class TermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemTermBinding.bind(itemView)

        fun bind(item: ITermItem) {
            val termContent = item as TermContentItem
            binding.tvTermTitle.text = termContent.data.termTitle
            // The click handler is set again on every bind, so a recycled view reports the article
            // id of the item it currently shows. The listener is read at click time, so a later
            // setListener call still takes effect.
            itemView.setSafeOnClickListener {
                listener?.onTermClicked(termContent.data.articleId)
            }
        }
    }
}

/*
 * Shows a mixed ticker list in a RecyclerView: content rows, plain headers, headers with a sorting
 * button, skeleton placeholders and an empty-state row. The items live in an AsyncListDiffer, and
 * showContentItems, showEmpty and showSkeletons each replace the whole list, which is compared to
 * the old one with TickerDiffCallback. Each item's viewType picks one of the open factory methods
 * in onCreateViewHolder, and a subclass may override these to supply other holders.
 * onBindViewHolder then casts the item to the class its holder expects. Row taps reach the
 * constructor lambda with the ticker id, while add-company and sorting taps go to the optional
 * listener.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.common.RoundedTransformation
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.invest.R
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.databinding.ItemFavoritesTickersPultEmptyBinding
import ru.valvario.invest.databinding.ItemTickerHeaderBinding
import ru.valvario.invest.databinding.ItemTickerHeaderWithSortingBinding
import ru.valvario.invest.databinding.ItemTickerPultBinding

open class TickerAdapter(
    private val tickerClickListener: ((id: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's items; the item count, view type and binding all read its currentList,
     * so the list must change only through submitList, which sends update notifications to this
     * adapter.
     */
    private val tickersDiffer = AsyncListDiffer(this, TickerDiffCallback())

    override fun getItemCount() = tickersDiffer.currentList.size

    /**
     * Logo corner radius in pixels, 0 until the first content row is bound; the inner holders
     * share it, so it is read from resources only once.
     */
    private var cornerRadius = 0

    /**
     * Receives add-company taps from the empty row and sorting taps from the header; while it is
     * null those taps do nothing.
     */
    var listener: ITickerListListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The viewType is the item's own viewType (see getItemViewType). A value that matches none
        // of these five cases throws, so every ITickerItem must report one of them.
        return when (viewType) {
            TickerViewType.EMPTY_LIST_ITEM.type -> {
                getEmptyViewHolder(inflater, parent)
            }
            TickerViewType.CONTENT_ITEM.type -> {
                getContentViewHolder(inflater, parent)
            }
            TickerViewType.SKELETON_ITEM.type -> {
                getSkeletonViewHolder(inflater, parent)
            }
            TickerViewType.HEADER_ITEM.type -> {
                getHeaderViewHolder(inflater, parent)
            }
            TickerViewType.HEADER_ITEM_WITH_SORTING.type -> {
                getHeaderWithSortingViewHolder(inflater, parent)
            }
            else -> throw Exception("TickerAdapter: unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = tickersDiffer.currentList[position]
        // Skeleton and empty holders match no branch and are never bound. Each bind casts item to
        // its holder's class, so an item whose viewType disagrees with its class fails with
        // ClassCastException.
        when (holder) {
            is TickerViewHolder -> {
                holder.bind(item)
            }
            is TickerHeaderViewHolder -> {
                holder.bind(item)
            }
            is TickerHeaderWithSortingViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = tickersDiffer.currentList[position].viewType

    /**
     * Each factory inflates its layout without attaching it to parent, because RecyclerView
     * attaches the view itself; only the three holder classes matched in onBindViewHolder get data
     * bound.
     */
    open fun getEmptyViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = TickerEmptyViewHolder(
        inflater.inflate(
            R.layout.item_favorites_tickers_pult_empty,
            parent,
            false
        )
    )

    open fun getSkeletonViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TickerSkeletonViewHolder(
            inflater.inflate(
                R.layout.item_ticker_skeleton,
                parent,
                false
            )
        )

    open fun getContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = TickerViewHolder(
        inflater.inflate(R.layout.item_ticker_pult, parent, false)
    )

    open fun getHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = TickerHeaderViewHolder(
        inflater.inflate(R.layout.item_ticker_header, parent, false)
    )

    open fun getHeaderWithSortingViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TickerHeaderWithSortingViewHolder(
            inflater.inflate(R.layout.item_ticker_header_with_sorting, parent, false)
        )

    /**
     * Submits the given list in place of the current one; the diff runs off the main thread, so
     * currentList may still hold the old items just after this call, and submitting the same list
     * instance again is ignored.
     */
    fun showContentItems(tickers: List<ITickerItem>) {
        tickersDiffer.submitList(tickers)
    }

    /**
     * Replaces everything with exactly one empty-state entry, whose holder shows the add-company
     * button.
     */
    fun showEmpty() {
        val emptyHeaderList = mutableListOf<ITickerItem>()
        emptyHeaderList.add(TickerEmptyListItem())
        tickersDiffer.submitList(emptyHeaderList)
    }

    /**
     * For example, 3 submits three TickerSkeletonItem entries; 0 or a negative number makes
     * 1..number empty, so an empty list is submitted.
     */
    fun showSkeletons(number: Int) {
        val skeletonList = mutableListOf<ITickerItem>()
        for (i in 1..number) {
            skeletonList.add(TickerSkeletonItem())
        }
        tickersDiffer.submitList(skeletonList)
    }

    /**
     * Inner class, so it reads the adapter's cornerRadius, tickerClickListener and listener
     * directly.
     */
    inner class TickerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: ItemTickerPultBinding = ItemTickerPultBinding.bind(itemView)

        fun bind(item: ITickerItem) {
            with(binding) {
                val data = (item as TickerContentItem).data
                tvName.text = data.companyName
                tvShortName.text = data.companyShortName
                tvPrice.text = StringUtils.toBiColorFormatPriceWithCurrency(
                    data.price,
                    tvPrice.context, data.currencyCode
                )
                // Two decimals in the device locale plus a percent sign, e.g. 1.234 shows as
                // "1.23%" in an English locale and "1,23%" in a Russian one.
                tvChangePercent.text = String.format(
                    Locale.getDefault(),
                    "%.2f",
                    data.change
                ) + "%"
                // Zero counts as a rise: 0.0 gets the up colour, and only negative changes get the
                // down colour.
                tvChangePercent.setTextColor(
                    ContextCompat.getColor(
                        tvChangePercent.context,
                        if (data.change >= 0) {
                            R.color.companies_quotes_up_color
                        } else {
                            R.color.companies_quotes_down_color
                        }
                    )
                )

                // The listener is replaced on every bind, so a recycled row always reports the id
                // of the item it currently shows.
                itemView.setSafeOnClickListener { tickerClickListener(data.id) }

                // The radius needs a context, and the adapter only gets one through a bound view,
                // so it is filled in here on first use.
                if (cornerRadius == 0) {
                    cornerRadius =
                        ivLogo.context.resources.getDimension(R.dimen.companies_quotes_logo_corner_radius)
                            .toInt()
                }

                // When ivLogo is reused, Picasso cancels the earlier request for that view, so a
                // recycled row does not show the previous ticker's logo once this load completes.
                Picasso.get()
                    .load(data.logoLink)
                    .fit()
                    .transform(RoundedTransformation(cornerRadius))
                    .placeholder(R.drawable.img_placeholder_corner_radius)
                    .noFade()
                    .into(ivLogo)
            }
        }
    }

    inner class TickerHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemTickerHeaderBinding.bind(itemView)

        fun bind(item: ITickerItem) {
            with(binding) {
                val data = (item as TickerTypeHeaderItem).data
                // data goes straight to setText, so the item's data must be a type that
                // TextView.setText accepts.
                tvTickerHeader.setText(data)
            }
        }
    }

    inner class TickerHeaderWithSortingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding = ItemTickerHeaderWithSortingBinding.bind(itemView)

        fun bind(item: ITickerItem) {
            with(binding) {
                val data = (item as TickerHeaderWithSortingItem).data
                tvTickerListHeader.setText(data)
                // The lambda reads listener when the tap happens, so a listener set after binding
                // still gets the sorting tap.
                ivEditSorting.setOnClickListener { listener?.onSortingButtonClicked() }
            }
        }
    }


    inner class TickerEmptyViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        val binding = ItemFavoritesTickersPultEmptyBinding.bind(containerView)

        /**
         * The button is wired once at creation, since onBindViewHolder never binds this holder;
         * listener is read at tap time.
         */
        init {
            binding.btnAddFavoriteCompany.setOnClickListener(
                SafeClickListener(object : ISafeOnClickListener {
                    override fun onSafeClick(view: View) {
                        listener?.onAddCompanyClicked()
                    }
                })
            )
        }
    }

    /**
     * Skeleton rows carry no data; their look comes only from the inflated layout and from
     * TickerBackgroundItemDecoration.
     */
    class TickerSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

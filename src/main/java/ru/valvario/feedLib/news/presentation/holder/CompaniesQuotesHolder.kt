/*
 * Shows a block of company quotes as a nested vertical list inside a feed row. The outer holder
 * owns the inner RecyclerView, adds its divider once when constructed, and on each bind installs a
 * fresh layout manager and an adapter over the block's tickers. The adapter inflates one row per
 * ticker and fills in the logo, names, price and change. A tap on a row goes to the click callback
 * given to the outer holder, with the ticker's emitbaseId.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Locale

import ru.valvario.feedLib.CompaniesQuotesBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.RoundedTransformation
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.feedLib.utils.toBiColorFormatPriceWithCurrency
import ru.valvario.feedLib.viewcontrol.RbcDividerItemDecoration

class CompaniesQuotesHolder(
    view: View,
    private val onTickerClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val rvCompaniesQuotes: RecyclerView =
        view.findViewById(R.id.rvQuotes)

    /**
     * The decoration is added here rather than in bind, because bind runs again each time this
     * holder is reused and every addItemDecoration call would stack another divider.
     */
    init {
        val divider = rvCompaniesQuotes.resources.getDimension(R.dimen.companies_quotes_start_offset_divider)
        rvCompaniesQuotes.addItemDecoration(
            RbcDividerItemDecoration(rvCompaniesQuotes.context, divider, 0f)
        )
    }

    /**
     * A null ticker list becomes an empty list, so the inner list shows no rows instead of
     * failing. Replacing the adapter on every bind drops the rows of whichever block was bound
     * before.
     */
    fun bind(viewData: CompaniesQuotesBlock) {
        val list = viewData.tickers ?: emptyList()

        rvCompaniesQuotes.layoutManager = LinearLayoutManager(rvCompaniesQuotes.context)
        rvCompaniesQuotes.adapter = CompaniesQuotesAdapter(
            list,
            onTickerClickListener
        )
    }

    class CompaniesQuotesAdapter(private val tickers: List<Ticker>, val onTickerClickListener: (Int) -> Unit) :
        RecyclerView.Adapter<CompaniesQuotesAdapter.QuoteViewHolder>() {

        override fun getItemCount(): Int {
            return tickers.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rv_companies_quotes, parent, false)
            return QuoteViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
            // A position past the end of the list leaves the row as it is.
            val ticker = tickers.getOrNull(position) ?: return

            holder.itemView.apply {
                Picasso.get()
                    .load(ticker.logoUrl)
                    .transform(
                        RoundedTransformation(
                            context.resources.getDimension(R.dimen.companies_quotes_logo_corner_radius)
                                .toInt()
                        )
                    )
                    .placeholder(R.drawable.img_placeholder_corner_radius)
                    .noFade()
                    .into(holder.ivLogo)

                holder.tvName.text = ticker.name
                holder.tvShortName.text = ticker.shortName

                val price: Double? = ticker.price

                if (price != null) {
                    holder.tvPrice.text = price.toBiColorFormatPriceWithCurrency(
                        holder.tvPrice.context
                        , ticker.currency
                    )

                    // The change gets two decimals in the default locale, so 1.234 shows as 1.23%
                    // and may use a comma separator. A change of exactly zero counts as a rise and
                    // gets the up color.
                    holder.tvChangePercent.text =
                        String.format(Locale.getDefault(), "%.2f", ticker.change) + "%"
                    holder.tvChangePercent.setTextColor(
                        ContextCompat.getColor(
                            holder.tvChangePercent.context,
                            if (ticker.change >= 0) R.color.companies_quotes_up_color else R.color.companies_quotes_down_color
                        )
                    )
                } else {
                    // With no price, both texts show a dash and the change text is set back to
                    // white, which also clears a color left over from a recycled row.
                    holder.tvPrice.text = "-"
                    holder.tvChangePercent.text = "-"
                    holder.tvChangePercent.setTextColor(
                        ContextCompat.getColor(
                            holder.tvChangePercent.context,
                            R.color.rbc_white
                        )
                    )
                }

                setOnClickListener {
                    onTickerClickListener(ticker.emitbaseId)
                }
            }
        }

        /**
         * The row views are looked up once, when the row is created, so onBindViewHolder reuses
         * them without searching the layout again.
         */
        class QuoteViewHolder(
            containerView: View
        ) : RecyclerView.ViewHolder(containerView) {

            val ivLogo: ImageView
            val tvName: TextView
            val tvShortName: TextView
            val tvPrice: TextView
            val tvChangePercent: TextView

            init {
                ivLogo = containerView.findViewById(R.id.ivLogo)
                tvName = containerView.findViewById(R.id.tvName)
                tvShortName = containerView.findViewById(R.id.tvShortName)
                tvPrice = containerView.findViewById(R.id.tvPrice)
                tvChangePercent = containerView.findViewById(R.id.tvChangePercent)
            }
        }
    }
}

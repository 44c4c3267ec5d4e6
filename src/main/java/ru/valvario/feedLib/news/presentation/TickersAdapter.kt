/*
 * Shows a list of Ticker items as rows inflated from item_ticker, each with a rounded logo, short
 * name, price and signed percentage change. Clicking a row reports the ticker's emitbaseId through
 * tickerClickListener. Because holders are reused, binding sets the text, change color and arrow
 * visibility in both the priced and the unpriced branch, so no state leaks from an earlier ticker.
 */
package ru.valvario.feedLib.news.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Locale
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.RoundedTransformation
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.feedLib.utils.DisplayUtils
import ru.valvario.feedLib.utils.StringUtils

class TickersAdapter(
    private val tickers: List<Ticker>,
    private val tickerClickListener: (Int) -> Unit
) : RecyclerView.Adapter<TickersAdapter.TickersViewHolder>() {

    /**
     * Corner radius in dp; each bind converts it to pixels with the logo's context before passing
     * it to RoundedTransformation.
     */
    private val cornerRadius = 6

    override fun getItemCount() = tickers.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ticker, parent, false)
        return TickersViewHolder(view)
    }

    override fun onBindViewHolder(holder: TickersViewHolder, position: Int) {
        tickers[position].let { ticker ->
            Picasso.get()
                .load(ticker.logoUrl)
                .transform(
                    RoundedTransformation(
                        DisplayUtils.dpToPx(holder.logo.context, cornerRadius).toInt()
                    )
                )
                .into(holder.logo)
            holder.itemView.setOnClickListener { tickerClickListener(ticker.emitbaseId) }
            holder.shortName.text = ticker.shortName

            // The change figure and arrow are shown only when a price exists; a null price takes
            // the dash branch below.
            ticker.price?.let { price ->
                holder.price.text = StringUtils.toBiColorFormatPriceWithCurrency(
                    price,
                    holder.price.context,
                    ticker.currency
                )
                // %+.2f always prints a sign and two decimals, so 1.5 gives +1.50% and -0.237
                // gives -0.24%; under the default locale the decimal separator may be a comma.
                holder.change.text = "${String.format(Locale.getDefault(), "%+.2f", ticker.change)}%"
                holder.priceDirectionArrow.visibility = View.VISIBLE
                // A change of exactly zero takes the up color and up arrow, shown as +0.00%.
                if (ticker.change >= 0) {
                    holder.change.setTextColor(
                        ContextCompat.getColor(holder.change.context, R.color.rbc_ticker_up_direction)
                    )
                    holder.priceDirectionArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.priceDirectionArrow.context,
                            R.drawable.ic_ticker_up_direction
                        )
                    )
                } else {
                    holder.change.setTextColor(
                        ContextCompat.getColor(holder.change.context, R.color.rbc_ticker_down_direction)
                    )
                    holder.priceDirectionArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.priceDirectionArrow.context,
                            R.drawable.ic_ticker_down_direction
                        )
                    )
                }
            } ?: run {
                // Without a price, the change also shows a dash in white, and the arrow is made
                // INVISIBLE rather than GONE so it keeps its space in the row.
                holder.price.text = "-"
                holder.change.text = "-"
                holder.change.setTextColor(ContextCompat.getColor(holder.change.context, R.color.rbc_white))
                holder.priceDirectionArrow.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Looks up the row's views once at creation so binding does not search the hierarchy again.
     */
    class TickersViewHolder(
        containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        val logo: ImageView = containerView.findViewById(R.id.ivLogo)
        val shortName: TextView = containerView.findViewById(R.id.tvShortName)
        val price: TextView = containerView.findViewById(R.id.tvPrice)
        val change: TextView = containerView.findViewById(R.id.tvChange)
        val priceDirectionArrow: ImageView = containerView.findViewById(R.id.ivPriceDirectionArrow)
    }
}

/*
 * Binds a forecast block. It shows the ticker's logo, names, current price and daily change, then
 * the forecast's target date, price, potential, reliability rating and analyst, and wires an info
 * button that sends a URL string to the span click listener. All of this runs inside
 * with(context), so `this` is the Context used for prices and colors. It also runs inside one try
 * block, so any exception stops the rest of the binding and is reported instead of crashing the
 * list.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.ForecastBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.FeedLibLog
import ru.valvario.feedLib.common.RoundedTransformation
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.utils.toBiColorFormatPriceWithCurrency
import ru.valvario.feedLib.utils.toFiveStarsRating

class ForecastBlockHolder(
    override val containerView: View,
    private val openUrlClickListener: NewsBlockAdapter.OnSpanClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: ForecastBlock) {
        with(containerView.context) {
            val ticker = viewData.ticker
            try {
                // The logo loads asynchronously with corners rounded by the forecast dimension,
                // shows the placeholder until it arrives and skips the fade-in.
                Picasso.get()
                    .load(ticker.logoUrl)
                    .transform(
                        RoundedTransformation(
                            resources.getDimension(R.dimen.forecast_logo_corner_radius).toInt()
                        )
                    )
                    .placeholder(R.drawable.img_placeholder_corner_radius)
                    .noFade()
                    .into(containerView.findViewById<ImageView>(R.id.ivLogo))

                containerView.findViewById<TextView>(R.id.tvName).text = ticker.name
                containerView.findViewById<TextView>(R.id.tvShortName).text = ticker.shortName

                // With a price, the change gets two decimals and the up color at zero or above.
                // Without one, price and change show a dash and the change color goes back to the
                // plain text color.
                ticker.price?.let { price ->
                    containerView.findViewById<TextView>(R.id.tvPrice).text =
                        price.toBiColorFormatPriceWithCurrency(this, ticker.currency)

                    containerView.findViewById<TextView>(R.id.tvChangePercent).text =
                        String.format(Locale.getDefault(), "%.2f", ticker.change) + "%"

                    containerView.findViewById<TextView>(R.id.tvChangePercent).setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (ticker.change >= 0) R.color.forecast_up_color else R.color.forecast_down_color
                        )
                    )
                } ?: run {
                    containerView.findViewById<TextView>(R.id.tvPrice).text = "-"
                    containerView.findViewById<TextView>(R.id.tvChangePercent).text = "-"
                    containerView.findViewById<TextView>(R.id.tvChangePercent).setTextColor(
                        ContextCompat.getColor(this, R.color.forecast_text_color)
                    )
                }

                val forecast = viewData.forecast

                // The date is in seconds and Date expects milliseconds, so 60 becomes 60000. A
                // null date is passed to the format string as "-".
                val date = forecast.date?.let { date ->
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                        Date(date * 1000)
                    )
                }
                containerView.findViewById<TextView>(R.id.tvDate).text =
                    containerView.context.getString(R.string.forecast_to_date, date ?: "-")

                // The target price is formatted with the ticker's currency, the same as the
                // current price.
                containerView.findViewById<TextView>(R.id.tvForecastPrice).text =
                    forecast.price.toBiColorFormatPriceWithCurrency(this, viewData.ticker.currency)

                // The sign is always printed, so 3.456 shows as (+3.46%) and -2 as (-2.00%).
                // Unlike the daily change, a potential of exactly zero takes the down color.
                forecast.potential?.let { potential ->
                    containerView.findViewById<TextView>(R.id.tvForecastChangePercent).text =
                        "(" + String.format(Locale.getDefault(), "%+.2f", potential) + "%)"

                    containerView.findViewById<TextView>(R.id.tvForecastChangePercent).setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (potential > 0) R.color.forecast_up_color else R.color.forecast_down_color
                        )
                    )
                }

                forecast.reliability?.let { reliability ->
                    containerView.findViewById<RatingBar>(R.id.rbReliability).rating = reliability.toFiveStarsRating()
                }

                containerView.findViewById<TextView>(R.id.tvAnalyst).text = forecast.analytic

                containerView.findViewById<AppCompatButton>(R.id.btnInfo).setOnClickListener {
                    // The URL comes from a string resource and goes through the same link callback
                    // used for text spans.
                    openUrlClickListener.onLinkClick(containerView.context.getString(R.string.forecast_url_reliability))
                }
            } catch (e : Exception) {
                FeedLibLog.report(e)
                // The second report carries the root view and the logo view lookup as text, so the
                // log shows which layout was being bound.
                FeedLibLog.report(Exception("ForecastBlockHolder, containerView = $containerView iv = ${containerView.findViewById<ImageView>(R.id.ivLogo)}"))
            }

        }
    }


}

/*
 * Fills a news header that has up to four sections: title, subtitle, anons and a horizontal ticker
 * row. Every section except the title is hidden with GONE when its data is null or empty, so
 * recycled holders show nothing stale. Span taps in the anons go to spanClickListener. Ticker taps
 * pass the ticker id to tickerClickListener.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.feedLib.R
import ru.valvario.feedLib.TitleWithTickersBlock
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.news.presentation.TickersAdapter
import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.feedLib.viewcontrol.CustomTextView

internal class TitleWithTickersBlockHolder(
        override val containerView: View,
        private val spanClickListener: NewsBlockAdapter.OnSpanClickListener,
        private val tickerClickListener: (tickerId: Int) -> Unit

) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(viewData: TitleWithTickersBlock) {
        containerView.findViewById<TextView>(R.id.tvNewsTitle).text = viewData.title

        // isNullOrEmpty treats null and "" alike; a subtitle of spaces is still shown.
        if (viewData.subtitle.isNullOrEmpty()) {
            containerView.findViewById<CustomTextView>(R.id.ctvNewsSubtitle).visibility = View.GONE
        } else {
            containerView.findViewById<CustomTextView>(R.id.ctvNewsSubtitle).visibility = View.VISIBLE
            containerView.findViewById<CustomTextView>(R.id.ctvNewsSubtitle).text = viewData.subtitle
        }

        if (viewData.anons.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.tvNewsAnons).visibility = View.GONE
        } else {
            // Unlike TitleBlockHolder, the span click listener is passed in, so tapping a span in
            // the anons reaches the adapter's listener.
            containerView.findViewById<TextView>(R.id.tvNewsAnons).setText(
                                                    StringUtils.getSpannableWithRbcSpans(
                                                            viewData.anons,
                                                            spanClickListener
                                                    ),
                                                    TextView.BufferType.SPANNABLE)
            containerView.findViewById<TextView>(R.id.tvNewsAnons).visibility = View.VISIBLE
        }

        // Copying to a local val lets the isNullOrEmpty contract smart-cast tickers to non-null in
        // the else branch, where it goes to TickersAdapter.
        val tickers = viewData.tickers
        if (tickers.isNullOrEmpty()) {
            containerView.findViewById<RecyclerView>(R.id.rvTickers).visibility = View.GONE
        } else {
            containerView.findViewById<RecyclerView>(R.id.rvTickers).apply {
                visibility = View.VISIBLE
                // A new layout manager and adapter are created on every bind, replacing those of
                // the previously bound block.
                layoutManager = LinearLayoutManager(containerView.findViewById<RecyclerView>(R.id.rvTickers).context, RecyclerView.HORIZONTAL, false)
                adapter = TickersAdapter(tickers, tickerClickListener)
            }
        }
    }
}

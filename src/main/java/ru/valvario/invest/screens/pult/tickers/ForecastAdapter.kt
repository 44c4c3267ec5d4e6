/*
 * Feeds a RecyclerView either placeholder skeleton rows or filled forecast cards, and swaps the
 * whole list at once. showSkeletons or showContentItems replaces forecastsList and calls
 * notifyDataSetChanged. getItemViewType then reads each item's type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. Taps on the logo, the forecast block and the
 * info button go to the optional listener. When forViewPager is true, every row is stretched to
 * fill its parent.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.feedLib.common.RoundedTransformation
import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.view.ForecastInfoView
import java.util.Locale

class ForecastAdapter(private val forViewPager: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both show methods replace this list rather than change it in place, so it holds items of
     * only one kind at a time.
     */
    private var forecastsList: MutableList<IForecastItem> = mutableListOf()
    /**
     * Click lambdas read this property when the tap happens, not at bind time, so setting it later
     * also reaches rows already bound; while it is null, taps do nothing.
     */
    var listener: IForecastListener? = null

    override fun getItemCount(): Int = forecastsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any code other than the two ForecastViewType values throws here.
            ForecastViewType.CONTENT_ITEM.type -> getContentViewHolder(inflater, parent)
            ForecastViewType.SKELETON_ITEM.type -> getSkeletonViewHolder(inflater, parent)
            else -> throw Exception("TickerAdapter: unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType reads the same list, so the type seen here matches the holder built in
        // onCreateViewHolder.
        val item = forecastsList[position]
        when (item.getViewType()) {
            ForecastViewType.CONTENT_ITEM.type -> {
                // Both casts hold because only ForecastContentItem reports CONTENT_ITEM, and
                // onCreateViewHolder builds a ForecastViewHolder for that code.
                val data = (item as ForecastContentItem).data
                holder as ForecastViewHolder
                checkLayoutParams(holder.rootContainer)
                with(holder) {
                    // The dimension is in pixels and toInt truncates it, for example 8.75 gives 8.
                    val radius = logo.context.resources.getDimension(R.dimen.forecast_logo_corner_radius).toInt()
                    // Picasso also shows the placeholder when logoLink is null.
                    Picasso.get()
                        .load(data.tickerViewData?.logoLink)
                        .transform(RoundedTransformation(radius))
                        .placeholder(R.drawable.img_placeholder_corner_radius)
                        .noFade()
                        .into(logo)

                    // A missing tickerViewData sets null text, which clears whatever a recycled
                    // holder showed before.
                    name.text = data.tickerViewData?.companyName
                    shortName.text = data.tickerViewData?.companyShortName

                    price.text = data.tickerViewData?.let {
                        StringUtils.toBiColorFormatPriceWithCurrency(
                            it.price,
                            price.context,
                            it.currencyCode
                        )
                    }

                    // Two decimals plus a literal percent sign, with the default locale's
                    // separator, e.g. 1.234 gives "1.23%" or "1,23%". Without tickerViewData the
                    // field is blank, like the other ticker fields.
                    changePercent.text = data.tickerViewData?.let {
                        String.format(Locale.getDefault(), "%.2f%%", it.change)
                    }
                    // A missing tickerViewData counts as 0.0, and 0.0 counts as up; for example,
                    // -0.01 gives the down colour.
                    val changePercentColor =
                        if ((data.tickerViewData?.change ?: 0.0) >= 0)
                            R.color.forecast_up_color
                        else R.color.forecast_down_color

                    changePercent.setTextColor(
                        ContextCompat.getColor(changePercent.context, changePercentColor)
                    )

                    // Without ticker data, an empty currency code is passed.
                    forecastInfo.bind(
                        data,
                        data.tickerViewData?.currencyCode ?: "",
                        R.drawable.bg_forecast_info,
                        null,
                        false, true
                    )

                    // The listener is replaced on every bind and reports the ticker id, not the
                    // forecast id; a row without ticker data ignores the tap.
                    itemView.findViewById<ImageView>(R.id.ivLogo).setOnClickListener {
                        data.tickerViewData?.let {
                            listener?.onCompanyIconClicked(it.id)
                        }
                    }

                    // When toNews is false, the else branch removes the listener so that a
                    // recycled view keeps no tap handler from an earlier row. When it is true, the
                    // metric event is reported before the listener gets the forecast id.
                    if (data.toNews) {
                        itemView.findViewById<ForecastInfoView>(R.id.forecastInfo).setOnClickListener {
                            RbcMetrics.reportEvent("pult_idea_tap")
                            listener?.onCardClicked(data.id)
                        }
                    } else {
                        itemView.findViewById<ForecastInfoView>(R.id.forecastInfo).setOnClickListener(null)
                    }

                    // Set on every bind, so the URL always belongs to the row currently shown.
                    itemView.findViewById<AppCompatButton>(R.id.btnInfo).setOnClickListener {
                        listener?.onReliabilityIconClicked(data.reliabilityDescribeUrl)
                    }
                }
            }
            ForecastViewType.SKELETON_ITEM.type -> {
                // Skeleton rows carry no data, so only the size check is needed.
                holder as ForecastSkeletonViewHolder

                checkLayoutParams(holder.rootContainer)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = forecastsList[position].getViewType()

    /**
     * An empty input list leaves the adapter with no rows.
     */
    fun showContentItems(forecasts: List<ForecastViewData>) {
        forecastsList = mutableListOf()
        forecastsList.addAll(forecasts.map { ForecastContentItem(data = it) })
        notifyDataSetChanged()
    }

    /**
     * For example, 3 gives three skeleton rows; 0 or a negative number gives an empty range and so
     * no rows.
     */
    fun showSkeletons(number: Int) {
        forecastsList = mutableListOf()
        forecastsList.addAll((1..number).toList().map { ForecastSkeletonItem() })
        notifyDataSetChanged()
    }

    /**
     * The parent is passed so that layout params fit it, while attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    private fun getSkeletonViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        inflater.inflate(R.layout.item_forecast_skeleton, parent, false)
            .let { view ->
                return ForecastSkeletonViewHolder(view)
            }
    }

    private fun getContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        inflater.inflate(R.layout.item_pult_forecast, parent, false)
            .let { view ->
                return ForecastViewHolder(
                    view
                )
            }
    }

    // Inside a ViewPager every page must fill the whole container
    private fun checkLayoutParams(viewGroup: ViewGroup) {
        if (forViewPager) {
            viewGroup.layoutParams.let {
                // The params are replaced only when a dimension differs, for example a
                // wrap_content height, so rows that already match are left untouched.
                if (it.width != MATCH_PARENT || it.height != MATCH_PARENT) {
                    viewGroup.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }
            }
        }
    }
}

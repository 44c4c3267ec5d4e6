/*
 * Shows one analyst forecast as a card. The layout is inflated into this ConstraintLayout once at
 * construction. bind fills the views from a ForecastViewData, sets the background and wires the
 * info and news icons to an optional listener. It can be called again with other data, since each
 * call sets every text, visibility and click handler anew.
 */
package ru.valvario.invest.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.valvario.feedLib.utils.StringUtils
import ru.valvario.invest.R
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.visible
import ru.valvario.invest.screens.pult.tickers.ForecastViewData

class ForecastInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
    defStyleRes
) {
    init {
        // With this as the root, the layout's children attach directly to this view, and bind
        // later finds them by id.
        LayoutInflater.from(context).inflate(
            R.layout.view_forecast_info,
            this
        )
    }

    fun bind(
        forecast: ForecastViewData,
        currency: String,
        @DrawableRes background: Int,
        listener: IListener? = null,
        isNewsBindingVisible: Boolean = false,
        isGraphVisible: Boolean = false
    ) {
        setBackgroundResource(background)

        findViewById<TextView>(R.id.tvPotencialPercent).text = forecast.tickerViewData?.let {
            StringUtils.toBiColorFormatPriceWithCurrency(it.price, context, currency)
        }
        findViewById<TextView>(R.id.tvDate).text = context.getString(R.string.forecast_to_date, forecast.expirationDate)
        findViewById<TextView>(R.id.tvPotencialPercent).text = forecast.potentialStr
        // A positive potential shows the up color; zero or a negative value shows the down color.
        findViewById<TextView>(R.id.tvPotencialPercent).setTextColor(ContextCompat.getColor(context,
            if (forecast.potential > 0) R.color.forecast_up_color
            else R.color.forecast_down_color
        ))
        findViewById<TextView>(R.id.tvPotentialPrice).text = StringUtils.toBiColorFormatPriceWithCurrency(forecast.potentialPrice, context, currency)
        findViewById<RatingBar>(R.id.rbReliability).rating = forecast.reliability
        findViewById<TextView>(R.id.tvAnalyst).text = forecast.analytic
        // Handlers capture this forecast; with a null listener, taps do nothing.
        findViewById<AppCompatButton>(R.id.btnInfo).setOnClickListener {
            listener?.onReliabilityIconClicked(forecast.reliabilityDescribeUrl)
        }

        // The news icon needs both the caller's flag and a forecast tied to news; otherwise it is
        // gone and takes no space.
        if (isNewsBindingVisible && forecast.toNews) {
            findViewById<ImageView>(R.id.ivNewsBinding).visible()
            findViewById<ImageView>(R.id.ivNewsBinding).setOnClickListener {
                listener?.onNewsBindingIconClicked(forecast.id)
            }
        } else {
            findViewById<ImageView>(R.id.ivNewsBinding).gone()
        }

        // Graph icon visibility depends only on the caller's flag, and bind sets no click handler
        // for it.
        if (isGraphVisible) {
            findViewById<ImageView>(R.id.ivGraph).visible()
        } else {
            findViewById<ImageView>(R.id.ivGraph).gone()
        }
    }

    /**
     * The host implements this to react to taps: the info button passes the reliability
     * description URL, and the news icon passes the forecast id.
     */
    interface IListener {
        fun onReliabilityIconClicked(reliabilityUrl: String)
        fun onNewsBindingIconClicked(newsId: String)
    }

}

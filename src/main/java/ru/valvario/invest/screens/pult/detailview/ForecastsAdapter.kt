/*
 * Lists the forecasts with one item_forecast row each. Each row is bound through its
 * ForecastInfoView, which gets the shared currency code, a background drawable and the listener.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_forecast.view.*
import ru.valvario.invest.R
import ru.valvario.invest.common.view.ForecastInfoView
import ru.valvario.invest.screens.pult.tickers.ForecastViewData

class ForecastsAdapter(
    private val forecasts: List<ForecastViewData>,
    private val currencyCode: String
) : RecyclerView.Adapter<ForecastViewHolder>() {

    /**
     * Read each time a row is bound, so rows bound while it is null get no listener until they are
     * bound again.
     */
    var listener: ForecastInfoView.IListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_forecast, parent, false)
        return ForecastViewHolder(view)
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val forecast = forecasts[position]
        // The trailing true and false flags are passed unchanged for every row, so all rows are
        // bound the same way.
        holder.itemView.forecastInfo.bind(
            forecast,
            currencyCode,
            R.drawable.bg_forecast_front,
            listener,
            true,
            false
        )
    }

    override fun getItemCount(): Int {
        return forecasts.size
    }

}

/*
 * Looks up a forecast card's child views once, when the holder is created, so that binding does
 * not search the view tree again. The adapter fills the logo, names, price and change text, passes
 * the forecast to forecastInfo, and resizes rootContainer in ViewPager mode. Each field has a
 * non-null type, so a missing id makes construction throw.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.invest.R
import ru.valvario.invest.common.view.ForecastInfoView

class ForecastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rootContainer: ConstraintLayout = itemView.findViewById(R.id.clForecastRootContainer)
    val logo: ImageView = itemView.findViewById(R.id.ivLogo)
    val name: TextView = itemView.findViewById(R.id.tvName)
    val shortName: TextView = itemView.findViewById(R.id.tvShortName)
    val changePercent: TextView = itemView.findViewById(R.id.tvChangePercent)
    val price: TextView = itemView.findViewById(R.id.tvPrice)
    val forecastInfo: ForecastInfoView = itemView.findViewById(R.id.forecastInfo)
}

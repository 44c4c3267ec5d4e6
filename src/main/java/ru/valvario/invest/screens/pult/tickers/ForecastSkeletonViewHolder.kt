/*
 * Keeps the skeleton row's root container, looked up once at creation, so the adapter can stretch
 * it in ViewPager mode.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.invest.R

class ForecastSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val rootContainer: ConstraintLayout = itemView.findViewById(R.id.clForecastSkeletonRootContainer)
}

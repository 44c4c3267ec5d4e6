/*
 * Plain holder for one forecast row, which is bound through its own view.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ForecastViewHolder(view: View) : RecyclerView.ViewHolder(view)

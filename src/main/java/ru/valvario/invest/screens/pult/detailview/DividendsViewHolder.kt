/*
 * Common base type that lets DividendsAdapter hold both of its row kinds.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DividendsViewHolder(view: View) : RecyclerView.ViewHolder(view)

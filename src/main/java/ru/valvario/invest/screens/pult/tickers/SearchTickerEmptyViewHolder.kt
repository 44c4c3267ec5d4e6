/*
 * Wraps an item view in a RecyclerView holder without binding any data or click handling to it.
 */
package ru.valvario.invest.screens.pult.tickers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SearchTickerEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Holds an inflated event row, which the adapter fills through its itemView.
 */
package ru.valvario.invest.screens.notifications

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EventViewHolder(view: View) : RecyclerView.ViewHolder(view)

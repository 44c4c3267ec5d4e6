/*
 * Holds an inflated day-header row, filled by the adapter's bindHeader.
 */
package ru.valvario.invest.screens.notifications

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

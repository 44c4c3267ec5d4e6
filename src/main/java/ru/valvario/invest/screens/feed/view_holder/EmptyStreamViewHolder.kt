/*
 * Wraps a list row view without binding any data or listeners.
 */
package ru.valvario.invest.screens.feed.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyStreamViewHolder(containerView: View): RecyclerView.ViewHolder(containerView)

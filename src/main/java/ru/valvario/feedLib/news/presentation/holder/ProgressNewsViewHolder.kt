/*
 * Holder for the progress row, with no views looked up and no binding.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProgressNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

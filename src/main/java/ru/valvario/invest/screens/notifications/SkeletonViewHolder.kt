/*
 * Plain holder for a skeleton row, with no extra fields or behavior.
 */
package ru.valvario.invest.screens.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

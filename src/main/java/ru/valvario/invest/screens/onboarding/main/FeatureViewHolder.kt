/*
 * Holds one inflated static feature page, with no bound data.
 */
package ru.valvario.invest.screens.onboarding.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

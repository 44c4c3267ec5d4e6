/*
 * Plain RecyclerView holder around the given item view, with no binding logic.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsTitleBlockHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)

/*
 * Wraps one item view as a RecyclerView holder, exposing it as view; binds nothing.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsOpinionMassageBlockHolder(val view: View) : RecyclerView.ViewHolder(view)

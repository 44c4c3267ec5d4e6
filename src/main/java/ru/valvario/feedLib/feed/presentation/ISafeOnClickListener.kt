package ru.valvario.feedLib.feed.presentation

import android.view.View

/**
 * Receives only the clicks that SafeClickListener lets through.
 */
interface ISafeOnClickListener {
    fun onSafeClick(view: View)
}

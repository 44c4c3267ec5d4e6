package ru.valvario.feedLib.feed.presentation

import android.os.SystemClock
import android.view.View

/**
 * Wraps a click handler and drops any click that comes less than 500 ms after the last accepted
 * one. Time is measured with elapsedRealtime, so changes to the wall clock do not matter.
 */
class SafeClickListener(
    private val safeOnClickListener: ISafeOnClickListener
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < CLICK_DELTA_TIME) {
            return
        }
        // Only accepted clicks reset the timer: clicks at 0, 300 and 600 ms give accept, drop,
        // accept.
        lastTimeClicked = SystemClock.elapsedRealtime()
        safeOnClickListener.onSafeClick(v)
    }

    companion object {
        // max delta click, avoid multiple click
        private const val CLICK_DELTA_TIME: Long = 500
    }
}

package ru.valvario.invest.common.view

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the previous accepted one was at least 500 ms ago, so a double tap
 * does not open a screen twice.
 */
class SafeClickListener(
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < CLICK_DELTA_TIME) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

    companion object {
        private const val CLICK_DELTA_TIME: Long = 500
    }
}

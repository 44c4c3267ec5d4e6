/*
 * Reports a pult_idea_scroll metrics event each time the user starts dragging the pager this
 * callback is registered on.
 */
package ru.valvario.invest.screens.pult

import androidx.viewpager2.widget.ViewPager2

import ru.valvario.invest.common.RbcMetrics

class IdeaScrollCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            RbcMetrics.reportEvent("pult_idea_scroll")
        }
    }
}

/*
 * Gives TabLayoutMediator a tab title for each position: fixed Russian labels for positions 0
 * through 4 and empty text for any other position, so any extra pages would get blank tabs.
 */
package ru.valvario.invest.screens.pult

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object PultTabTitleStrategy : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text =
            when (position) {
                0 -> "Что купить"
                1 -> "Валюта"
                2 -> "Фьючерсы"
                3 -> "Облигации"
                4 -> "Акции"
                else -> ""
            }
    }
}

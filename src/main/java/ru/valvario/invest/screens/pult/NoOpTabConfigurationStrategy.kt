/*
 * Tab configuration strategy that leaves every tab created by TabLayoutMediator unchanged, with no
 * text or icon.
 */
package ru.valvario.invest.screens.pult

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal object NoOpTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}

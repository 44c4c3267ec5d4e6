/*
 * Lets other screens ask the main screen to switch its bottom tab.
 */
package ru.valvario.invest.screens.main

import ru.valvario.invest.common.Tabs

interface IMainFragment {
    fun openTab(tab: Tabs)
}

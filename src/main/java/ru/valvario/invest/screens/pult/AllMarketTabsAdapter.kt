/*
 * Supplies the pages of a ViewPager2 of market tabs: position 0 is a WhatToBuyFragment, and
 * positions 1 to 4 each send an analytics event and build a FinancialInstrumentFragment for one
 * TickerListType. The page count comes from a shared constant, so it must match the branches in
 * createFragment or the else branch throws.
 */
package ru.valvario.invest.screens.pult

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.common.constants.CommonValues

class AllMarketTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return CommonValues.ALL_MARKET_TABS_COUNT
    }

    /**
     * FragmentStateAdapter calls this only when a page's fragment has to be created, so the event
     * is sent on each creation rather than on every tab selection.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WhatToBuyFragment()
            1 -> {
                RbcMetrics.reportEvent("pult_currency_tap")
                FinancialInstrumentFragment.newInstance(TickerListType.CURRENCY)
            }
            2 -> {
                RbcMetrics.reportEvent("pult_futures_tap")
                FinancialInstrumentFragment.newInstance(TickerListType.GOODS)
            }
            3 -> {
                RbcMetrics.reportEvent("pult_debentures_tap")
                FinancialInstrumentFragment.newInstance(TickerListType.BOND)
            }
            4 -> {
                RbcMetrics.reportEvent("pult_stocks_tap")
                FinancialInstrumentFragment.newInstance(TickerListType.SHARE)
            }
            else -> throw Exception("AllMarketTabsAdapter: position not implemented")
        }
    }
}

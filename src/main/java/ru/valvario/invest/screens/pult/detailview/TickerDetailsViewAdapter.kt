/*
 * Feeds the ticker detail pager from a swappable TabsStrategy, which supplies the item count, the
 * page fragments and the tab titles. It starts with EmptyTabStrategy. setType picks a strategy
 * from the ticker type and, for shares, whether dividends exist, then tells the pager the whole
 * data set changed.
 */
package ru.valvario.invest.screens.pult.detailview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.valvario.invest.network.model.response.TickerType

class TickerDetailsViewAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private var tabsStrategy: TabsStrategy = TabsStrategy.EmptyTabStrategy

    override fun getItemCount(): Int {
        return tabsStrategy.itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return tabsStrategy.createFragment(position)
    }

    /**
     * Bond, index, currency and goods each map to one strategy; only share splits on hasDividends,
     * e.g. share with true gives ShareWithDividendsTabsStrategy.
     */
    fun setType(tickerType: TickerType, hasDividends: Boolean) {
        tabsStrategy = when (tickerType) {
            TickerType.bond -> TabsStrategy.BondTabsStrategy
            TickerType.share -> {
                if (hasDividends) {
                    TabsStrategy.ShareWithDividendsTabsStrategy
                } else {
                    TabsStrategy.ShareTabsStrategy
                }
            }
            TickerType.index -> TabsStrategy.IndexTabsStrategy
            TickerType.currency -> TabsStrategy.CurrencyTabsStrategy
            TickerType.goods -> TabsStrategy.GoodsTabsStrategy
        }
        // Without this, the pager would keep the previous page count and fragments.
        notifyDataSetChanged()
    }

    fun getTabNameRes(position: Int) = tabsStrategy.getTabNameRes(position)
}

/*
 * Picks the tab layout for each kind of instrument: how many tabs there are, which fragment each
 * position creates and which string resource titles it. Callers should read itemCount first and
 * only pass positions from 0 to itemCount - 1. createFragment throws RuntimeException for any
 * other position in every variant except EmptyTabStrategy. getTabNameRes returns null instead of
 * throwing. Each variant is a stateless singleton object, and every createFragment call builds a
 * new fragment instance, so one strategy can be shared freely.
 */
package ru.valvario.invest.screens.pult.detailview

import androidx.fragment.app.Fragment

import ru.valvario.invest.R

sealed class TabsStrategy {
    /**
     * Valid positions for both methods below run from 0 to itemCount - 1.
     */
    abstract val itemCount: Int
    /**
     * Positions outside the valid range throw in most variants rather than returning a fallback.
     */
    abstract fun createFragment(position: Int): Fragment
    /**
     * Null means there is no title for that position, either because it is out of range or because
     * the variant defines none.
     */
    abstract fun getTabNameRes(position: Int): Int?

    object ShareTabsStrategy : TabsStrategy() {
        // Positions 0 to 3 here must stay in step with the cases in both when blocks below.
        override val itemCount = 4

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> TickerOverviewTabFragment.newInstance()
            2 -> ShareIndicatorsTabFragment.newInstance()
            3 -> ForecastTabFragment.newInstance()
            else -> throw RuntimeException("ShareTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.overview
                2 -> R.string.indicators
                3 -> R.string.forecast
                else -> null
            }
        }
    }

    object ShareWithDividendsTabsStrategy : TabsStrategy() {
        /**
         * Dividends sit at position 3, which moves forecast to 4 compared with ShareTabsStrategy,
         * so its fragment and its title must move together.
         */
        override val itemCount = 5

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> TickerOverviewTabFragment.newInstance()
            2 -> ShareIndicatorsTabFragment.newInstance()
            3 -> DividendsTabFragment.newInstance()
            4 -> ForecastTabFragment.newInstance()
            else -> throw RuntimeException("ShareWithDividendsTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.overview
                2 -> R.string.indicators
                3 -> R.string.dividends
                4 -> R.string.forecast
                else -> null
            }
        }
    }

    /**
     * Position 1 uses a bond-specific overview fragment with its own title instead of the shared
     * ticker overview.
     */
    object BondTabsStrategy : TabsStrategy() {
        override val itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> BondOverviewTabFragment.newInstance()
            else -> throw RuntimeException("BondTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.about_bond
                else -> null
            }
        }
    }

    /**
     * Keeps only the first two share tabs, without indicators or forecast.
     */
    object IndexTabsStrategy : TabsStrategy() {
        override val itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> TickerOverviewTabFragment.newInstance()
            else -> throw RuntimeException("IndexTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.overview
                else -> null
            }
        }
    }

    object EmptyTabStrategy : TabsStrategy() {
        override val itemCount = 1

        /**
         * Ignores position, so any index returns a details fragment and never throws, even past
         * itemCount.
         */
        override fun createFragment(position: Int) = TickerDetailTabFragment.newInstance()

        /**
         * The single tab has no title resource in any case.
         */
        override fun getTabNameRes(position: Int): Int? = null
    }

    /**
     * Same tabs as GoodsTabsStrategy (details, then forecast), differing only in the exception
     * message.
     */
    object CurrencyTabsStrategy : TabsStrategy() {
        override val itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> ForecastTabFragment.newInstance()
            else -> throw RuntimeException("CurrencyTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.forecast
                else -> null
            }
        }
    }

    /**
     * Same layout as CurrencyTabsStrategy; a change to one of them does not carry over to the
     * other.
     */
    object GoodsTabsStrategy : TabsStrategy() {
        override val itemCount = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TickerDetailTabFragment.newInstance()
            1 -> ForecastTabFragment.newInstance()
            else -> throw RuntimeException("GoodsTabsStrategy: position $position not implemented")
        }

        override fun getTabNameRes(position: Int): Int? {
            return when (position) {
                0 -> R.string.details
                1 -> R.string.forecast
                else -> null
            }
        }
    }
}

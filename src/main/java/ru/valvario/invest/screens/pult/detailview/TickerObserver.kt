/*
 * Fills ShareIndicatorsTabFragment each time the observed ticker data changes. When the ticker has
 * a competitors list, it shows the indicator block, gives the pager an adapter built from that
 * list and the fragment, and titles six tabs. It then rebuilds the year and quarter tab rows of
 * the three charts together with their selection listeners. Finally it sets up each chart and
 * draws its year data. Both the listeners and that final block call setData before
 * setChartPosition.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.valvario.invest.R
import ru.valvario.invest.common.view.chart.PultBarChart

/**
 * Наблюдатель за данными тикера
 * Заполняет индикаторы и графики при изменении данных
 */
class TickerObserver<T> internal constructor(private val fragment: ShareIndicatorsTabFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // The emitted value is cast to TickerViewData, so any other type throws
        // ClassCastException. When competitors or any step above it is null, the indicator block
        // and pager are left as they were.
        fragment.apply {
            (o as TickerViewData).ticker.company?.info?.competitors?.let {
                requireView().findViewById<LinearLayout>(R.id.llIndicators).visibility = View.VISIBLE

                requireView().findViewById<ViewPager2>(R.id.vpIndicators).adapter = TickerIndicatorsViewAdapter(
                    it,
                    fragment
                )

                // A new mediator is attached on every emission with a competitors list. Tab titles
                // depend only on position, and positions above 5 get empty text.
                TabLayoutMediator(
                    requireView().findViewById(R.id.tbIndicators),
                    requireView().findViewById(R.id.vpIndicators)
                ) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text = getString(R.string.pbv)
                        }
                        1 -> {
                            tab.text = getString(R.string.pe)
                        }
                        2 -> {
                            tab.text = getString(R.string.ps)
                        }
                        3 -> {
                            tab.text = getString(R.string.ev_ebitda)
                        }
                        4 -> {
                            tab.text = getString(R.string.roe)
                        }
                        5 -> {
                            tab.text = getString(R.string.debt_ebitda)
                        }
                        else -> {
                            tab.text = ""
                        }
                    }
                }.attach()
            }
        }

        // Read once and shared by all three tab rows.
        val byYearsTabLabel = fragment.getString(R.string.by_years)
        val byQuartersTabLabel = fragment.getString(R.string.by_quarters)

        with(fragment.requireView().findViewById<TabLayout>(R.id.tbGainProfit)) {
            // A repeated emission starts again from no tabs and no listener. Adding the first tab
            // selects it before the listener below exists. So the initial year data is drawn by
            // the block at the end, not by onTabSelected.
            this.clearOnTabSelectedListeners()
            this.removeAllTabs()
            this.addTab(this.newTab().setText(byYearsTabLabel))
            this.addTab(this.newTab().setText(byQuartersTabLabel))

            // Position 0 redraws the year data and position 1 the quarter data, then repositions
            // the chart. A null tab matches no branch, and reselecting a tab does nothing, so it
            // does not redraw.
            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        // По годам
                        0 -> {
                            fragment.setDataToProfitChart(fragment.viewModel.yearDataForProfitIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcProfit), visibleBarNumberOfProfitChart)
                            }
                        }

                        // По кварталам
                        1 -> {
                            fragment.setDataToProfitChart(fragment.viewModel.quarterDataForProfitIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcProfit), visibleBarNumberOfProfitChart)
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Same rebuild as the profit tabs, for the EBITDA chart, which uses
        // visibleBarNumberOfChart.
        with(fragment.requireView().findViewById<TabLayout>(R.id.tbEbitda)) {
            this.clearOnTabSelectedListeners()
            this.removeAllTabs()
            this.addTab(this.newTab().setText(byYearsTabLabel))
            this.addTab(this.newTab().setText(byQuartersTabLabel))

            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        // По годам
                        0 -> {
                            fragment.setDataToEbitdaChart(fragment.viewModel.yearDataForEbitdaIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcEbitda), visibleBarNumberOfChart)
                            }
                        }

                        // По кварталам
                        1 -> {
                            fragment.setDataToEbitdaChart(fragment.viewModel.quarterDataForEbitdaIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcEbitda), visibleBarNumberOfChart)
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Same rebuild again, for the capitalization chart.
        with(fragment.requireView().findViewById<TabLayout>(R.id.tbCapitalization)) {
            this.clearOnTabSelectedListeners()
            this.removeAllTabs()
            this.addTab(this.newTab().setText(byYearsTabLabel))
            this.addTab(this.newTab().setText(byQuartersTabLabel))

            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        // По годам
                        0 -> {
                            fragment.setDataToCapitalizationChart(fragment.viewModel.yearDataForCapitalizationIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcCapitalization), visibleBarNumberOfChart)
                            }
                        }

                        // По кварталам
                        1 -> {
                            fragment.setDataToCapitalizationChart(fragment.viewModel.quarterDataForCapitalizationIndicator)
                            fragment.apply {
                                setChartPosition(requireView().findViewById(R.id.bcCapitalization), visibleBarNumberOfChart)
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // For each chart the order is init, formatter, setData, position. setData needs the
        // renderer installed by initChart, and setChartPosition needs the data. Year data is drawn
        // here because the year tab was already selected when it was added, before its listener
        // existed. Every emission runs this block again and installs a new renderer on each chart.
        with(fragment) {
            var barChart = requireView().findViewById<PultBarChart>(R.id.bcProfit)
            initChart(barChart)
            initChartXAxis(barChart)
            initChartAxisLeft(barChart)
            // Each chart gets its own formatter instance, which is an inner class that reads the
            // fragment's billion and million fields.
            barChart.axisLeft.valueFormatter = ChartYValueFormatter()
            setDataToProfitChart(viewModel.yearDataForProfitIndicator)
            setChartPosition(barChart, visibleBarNumberOfProfitChart)

            barChart = requireView().findViewById(R.id.bcEbitda)
            initChart(barChart)
            initChartXAxis(barChart)
            initChartAxisLeft(barChart)
            barChart.axisLeft.valueFormatter = ChartYValueFormatter()
            setDataToEbitdaChart(viewModel.yearDataForEbitdaIndicator)
            setChartPosition(barChart, visibleBarNumberOfChart)

            barChart = requireView().findViewById(R.id.bcCapitalization)
            initChart(barChart)
            initChartXAxis(barChart)
            initChartAxisLeft(barChart)
            barChart.axisLeft.valueFormatter = ChartYValueFormatter()
            setDataToCapitalizationChart(viewModel.yearDataForCapitalizationIndicator)
            setChartPosition(barChart, visibleBarNumberOfChart)
        }
    }
}

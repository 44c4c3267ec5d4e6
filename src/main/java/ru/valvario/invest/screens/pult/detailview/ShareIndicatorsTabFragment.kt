/*
 * Draws three bar charts for a ticker from a TickerDetailViewModel that is shared through the
 * parent fragment. Filling them is left to TickerObserver, which onViewCreated registers on the
 * view model's tickerFull data. For each chart the observer calls the three init methods, then a
 * setData method, then setChartPosition. That order matters: setData casts the renderer that
 * initChart installs, and setChartPosition reads the bar data that setData sets. Each setData
 * method turns a list of items into bar entries with spacer bars, one color per entry, and a
 * matching label list. When the list is empty it shows a placeholder container and draws dummy
 * data from the view model instead.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.android.support.AndroidSupportInjection
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import ru.valvario.invest.R
import ru.valvario.invest.common.changeVisibility
import ru.valvario.invest.common.view.chart.PultBarChart
import ru.valvario.invest.common.view.chart.PultChartXAxisRenderer

/**
 * Фрагмент с информацией об индикаторах
 */
class ShareIndicatorsTabFragment : Fragment(R.layout.fr_share_indicators_tab) {
    companion object {
        fun newInstance(): ShareIndicatorsTabFragment {
            return ShareIndicatorsTabFragment()
        }
    }

    /**
     * Divisor for values shown with the "B" suffix in ChartYValueFormatter.
     */
    private val billion = 1000000000

    /**
     * Divisor for values shown with the "M" suffix in ChartYValueFormatter.
     */
    private val million = 1000000

    /**
     * Number of x positions kept visible on the profit chart. Each item takes four positions
     * there, so 15 shows a little under four items at once.
     */
    internal val visibleBarNumberOfProfitChart = 15f

    /**
     * Number of x positions kept visible on the EBITDA and capitalization charts. Each item takes
     * two positions there, so 9 shows four and a half items.
     */
    internal val visibleBarNumberOfChart = 9f

    /**
     * Bar width in x units. Entries sit one unit apart, so 0.85 leaves a 0.15 gap between
     * neighbouring bars; this width is used for the four-bar profit layout.
     */
    private val thinBarWidth = 0.85f

    private val wideBarWidth = 0.95f

    /**
     * Alpha 0, so the zero-valued spacer bars take up an x slot but draw nothing.
     */
    private val transparentColor = Color.argb(0, 255, 255, 255)

    /**
     * Stays 0 until onViewCreated resolves it from resources; the setData methods read it, so they
     * must run after that point.
     */
    private var greenColor = 0

    private var blueColor = 0

    private var chartGridColor = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TickerDetailViewModel

    /**
     * One list object per chart. It is cleared and refilled on every setData call and passed to
     * setLabels, with one label per bar entry.
     */
    private val profitChartLabels: ArrayList<String> = ArrayList()

    private val ebitdaChartLabels: ArrayList<String> = ArrayList()

    private val capitalizationChartLabels: ArrayList<String> = ArrayList()

    /**
     * Formats left-axis values in millions or billions with exactly two fraction digits in the
     * default locale. The sign is kept because the raw value, not its absolute value, is divided.
     * Examples in an English locale: 2,500,000,000 gives "2.50B", 750,000 gives "0.75M", and
     * exactly 1,000,000,000 is not above billion, so it gives "1,000.00M".
     */
    internal inner class ChartYValueFormatter : ValueFormatter() {
        override fun getAxisLabel(
            value: Float,
            axis: AxisBase
        ): String {
            val format = NumberFormat.getInstance(Locale.getDefault())
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2

            val absValue = abs(value)

            return when {
                // Zero gets a bare "0", with no fraction digits and no suffix.
                absValue == 0.0f -> {
                    "0"
                }
                absValue > billion -> {
                    format.format(value / billion) + "B"
                }
                else -> {
                    format.format(value / million) + "M"
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dagger's Android injection has to run before super.onAttach so that viewModelFactory is
        // set before any later lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val tickerContainer = requireView().findViewById<LinearLayout>(R.id.clTickerContainer)
        greenColor = ContextCompat.getColor(tickerContainer.context, R.color.fin_indicator_green)
        blueColor = ContextCompat.getColor(tickerContainer.context, R.color.fin_indicator_blue)
        chartGridColor = ContextCompat.getColor(tickerContainer.context, R.color.pult_subtitle)

        // The view model is scoped to the parent fragment, so this tab works on the same instance
        // as the parent rather than on a new one.
        viewModel = ViewModelProviders.of(
            requireParentFragment(),
            viewModelFactory
        )
            .get(TickerDetailViewModel::class.java)

        // Bound to viewLifecycleOwner, so the observer only runs while this fragment's view
        // exists, and its requireView calls do not fail.
        viewModel
            .tickerFull
            .observe(viewLifecycleOwner, TickerObserver(this))
    }

    /**
     * Replaces the chart's x-axis renderer with PultChartXAxisRenderer. The setData methods cast
     * rendererXAxis to that type, so they fail with ClassCastException if this has not run on the
     * same chart first. It also turns off description, right axis, legend and scaling; touch stays
     * on for horizontal scrolling.
     */
    internal fun initChart(barChart: PultBarChart?) {
        barChart?.run {
            setXAxisRenderer(
                PultChartXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT),
                    labelPaint
                )
            )
            extraLeftOffset = 24f

            description.isEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
            isDoubleTapToZoomEnabled = false
            isScaleYEnabled = false
            setBackgroundColor(0)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setTouchEnabled(true)
            setScaleEnabled(false)
            setNoDataText("")
        }
    }

    /**
     * Granularity 1 matches the one-unit spacing of the entries. The axis draws no labels of its
     * own: labels reach the chart through setLabels in the setData methods.
     */
    internal fun initChartXAxis(barChart: PultBarChart) {
        barChart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            isGranularityEnabled = true
            textColor = chartGridColor
            textSize = 8f
            setDrawGridLines(false)
            setDrawAxisLine(true)
            isCenterAxisLabels = true
            setDrawLabels(false)
        }
    }

    /**
     * spaceTop is a percentage of headroom above the highest bar. The zero line and grid lines are
     * drawn so that negative bars are visible against a baseline.
     */
    internal fun initChartAxisLeft(barChart: PultBarChart) {
        barChart.axisLeft?.apply {
            zeroLineColor = chartGridColor
            textColor = chartGridColor
            axisLineColor = chartGridColor
            textSize = 8f
            spaceTop = 24f
            setDrawLabels(true)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawZeroLine(true)
        }
    }

    /**
     * Each item becomes four entries at x = 4k .. 4k+3: green netgain, blue profloss, then two
     * transparent zero spacers. Only the first entry of each group gets a label. For example, 3
     * items give x 0..11 and labels [d0,"","","",d1,...]. The dummy data is added to the list that
     * was passed in, so that list is no longer empty afterwards.
     */
    internal fun setDataToProfitChart(chartData: ArrayList<ProfitIndicatorViewData>) {
        if (chartData.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clProfitChartUnavailableContainer).changeVisibility(View.VISIBLE)

            chartData.addAll(viewModel.createDummyDataForProfitIndicator())
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clProfitChartUnavailableContainer).changeVisibility(View.GONE)
        }

        val colors: ArrayList<Int> = ArrayList()
        val barEntries: ArrayList<BarEntry> = ArrayList()
        val xRenderer = requireView().findViewById<PultBarChart>(R.id.bcProfit).rendererXAxis as PultChartXAxisRenderer
        if (profitChartLabels.isNotEmpty()) {
            profitChartLabels.clear()
        }

        // Set to the number of items, not the number of entries, which is four times larger.
        requireView().findViewById<PultBarChart>(R.id.bcProfit).xAxis.labelCount = chartData.size

        var i = 0
        chartData.forEach {
            barEntries.add(BarEntry(i++.toFloat(), it.netgain.toFloat()))
            colors.add(greenColor)
            profitChartLabels.add(it.valueDescription)

            barEntries.add(BarEntry(i++.toFloat(), it.profloss.toFloat()))
            colors.add(blueColor)
            profitChartLabels.add("")

            barEntries.add(BarEntry(i++.toFloat(), 0f))
            colors.add(transparentColor)
            profitChartLabels.add("")

            barEntries.add(BarEntry(i++.toFloat(), 0f))
            colors.add(transparentColor)
            profitChartLabels.add("")

            // Only written while the renderer has no label, so the first item with a non-empty
            // symbol wins. Because the label is never reset, it also stays set on later calls.
            if (xRenderer.currencyLabel.isNullOrEmpty()) {
                xRenderer.currencyLabel = it.currencySymbol
            }
        }

        requireView().findViewById<PultBarChart>(R.id.bcProfit).setLabels(profitChartLabels)

        val barDataSet = BarDataSet(barEntries, "").apply {
            setColors(colors)
            setDrawValues(false)
        }

        // Uses the thinner width because four bars share each item's block.
        val barData = this.createBarData(barDataSet, thinBarWidth)

        // The old data is cleared before the new BarData is assigned, so no entries from the
        // previous period remain.
        requireView().findViewById<PultBarChart>(R.id.bcProfit).clear()
        requireView().findViewById<PultBarChart>(R.id.bcProfit).data = barData
    }

    /**
     * Each item becomes two entries: a green value bar at even x and a transparent zero spacer at
     * odd x. For example, 5 items give x 0..9, so xMax is 9. The empty-list and currency-label
     * handling work the same way as in setDataToProfitChart.
     */
    internal fun setDataToEbitdaChart(chartData: ArrayList<IndicatorViewData>) {
        if (chartData.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clEbitdaChartUnavailableContainer).changeVisibility(View.VISIBLE)

            chartData.addAll(viewModel.createDummyDataForEbitdaIndicator())
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clEbitdaChartUnavailableContainer).changeVisibility(View.GONE)
        }

        val colors: ArrayList<Int> = ArrayList()
        val barEntries: ArrayList<BarEntry> = ArrayList()
        val xRenderer = requireView().findViewById<PultBarChart>(R.id.bcEbitda).rendererXAxis as PultChartXAxisRenderer
        if (ebitdaChartLabels.isNotEmpty()) {
            ebitdaChartLabels.clear()
        }

        requireView().findViewById<PultBarChart>(R.id.bcEbitda).xAxis.labelCount = chartData.size

        var i = 0
        chartData.forEach {
            barEntries.add(BarEntry(i++.toFloat(), it.value.toFloat()))
            colors.add(greenColor)
            ebitdaChartLabels.add(it.valueDescription)

            barEntries.add(BarEntry(i++.toFloat(), 0f))
            colors.add(transparentColor)
            ebitdaChartLabels.add("")

            if (xRenderer.currencyLabel.isNullOrEmpty()) {
                xRenderer.currencyLabel = it.currencySymbol
            }
        }

        requireView().findViewById<PultBarChart>(R.id.bcEbitda).setLabels(ebitdaChartLabels)
        val barDataSet = BarDataSet(barEntries, "").apply {
            setColors(colors)
            setDrawValues(false)
        }
        // Uses the wide width because only one visible bar stands in each two-unit block.
        val barData = this.createBarData(barDataSet, wideBarWidth)

        requireView().findViewById<PultBarChart>(R.id.bcEbitda).clear()
        requireView().findViewById<PultBarChart>(R.id.bcEbitda).data = barData
    }

    /**
     * Uses the same two-entry layout, placeholder handling and currency-label rule as
     * setDataToEbitdaChart, applied to the capitalization chart and its own label list.
     */
    internal fun setDataToCapitalizationChart(chartData: ArrayList<IndicatorViewData>) {
        if (chartData.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clCapitalizationChartUnavailableContainer).changeVisibility(View.VISIBLE)

            chartData.addAll(viewModel.createDummyDataForCapitalizationIndicator())
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clCapitalizationChartUnavailableContainer).changeVisibility(View.GONE)
        }

        val colors: ArrayList<Int> = ArrayList()
        val barEntries: ArrayList<BarEntry> = ArrayList()
        val xRenderer = requireView().findViewById<PultBarChart>(R.id.bcCapitalization).rendererXAxis as PultChartXAxisRenderer
        if (capitalizationChartLabels.isNotEmpty()) {
            capitalizationChartLabels.clear()
        }

        requireView().findViewById<PultBarChart>(R.id.bcCapitalization).xAxis.labelCount = chartData.size

        var i = 0
        chartData.forEach {
            barEntries.add(BarEntry(i++.toFloat(), it.value.toFloat()))
            colors.add(greenColor)
            capitalizationChartLabels.add(it.valueDescription)
            barEntries.add(BarEntry(i++.toFloat(), 0f))
            colors.add(transparentColor)
            capitalizationChartLabels.add("")

            if (xRenderer.currencyLabel.isNullOrEmpty()) {
                xRenderer.currencyLabel = it.currencySymbol
            }
        }

        requireView().findViewById<PultBarChart>(R.id.bcCapitalization).setLabels(capitalizationChartLabels)
        val barDataSet = BarDataSet(barEntries, "").apply {
            setColors(colors)
            setDrawValues(false)
        }
        val barData = this.createBarData(barDataSet, wideBarWidth)

        requireView().findViewById<PultBarChart>(R.id.bcCapitalization).clear()
        requireView().findViewById<PultBarChart>(R.id.bcCapitalization).data = barData
    }

    /**
     * Reads xMax from the bar data already set, so it must follow a setData call. The visible
     * range is pinned to exactly visibleNumber positions by using equal minimum and maximum. The
     * view is then moved to the end of the data. Example: a profit chart with 5 items has xMax 19;
     * with 15 visible it moves to x = 4 and shows 4..19. When xMax is below visibleNumber, the
     * view stays at 0.
     */
    internal fun setChartPosition(barChart: PultBarChart, visibleNumber: Float) {
        val xMax: Float = barChart.barData.xMax
        var moveXPosition = 0f

        // Если данных больше чем планируется показать разом, переносим на последние values
        if (visibleNumber <= xMax) {
            moveXPosition = xMax - visibleNumber
        }

        barChart.setVisibleXRangeMaximum(visibleNumber)
        barChart.setVisibleXRangeMinimum(visibleNumber)
        barChart.moveViewToX(moveXPosition)
    }

    /**
     * Highlighting is turned off so that taps used for scrolling do not mark bars.
     */
    private fun createBarData(dataSet: IBarDataSet, barWidth: Float): BarData {
        val barData = BarData(dataSet)
        barData.isHighlightEnabled = false
        barData.barWidth = barWidth

        return barData
    }
}

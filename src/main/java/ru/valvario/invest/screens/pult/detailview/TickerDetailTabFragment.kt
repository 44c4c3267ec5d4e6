/*
 * Shows one ticker's detail tab: a header with price, change and open and close values, day and
 * year range bars, a line chart with period buttons, and a feed of related news. A view model
 * shared with the parent fragment feeds it through LiveData: ticker data fills the header and
 * range bars, graph points become chart entries, and feed actions drive the adapter. The chart's x
 * values are list indexes, so the axis formatter and the selection handler both look up timestamps
 * in viewModel.timePoints by index. Views are wired in onViewCreated, which also requests the day
 * period first.
 */
package ru.valvario.invest.screens.pult.detailview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fr_ticker_detail_tab.*
import ru.valvario.feedLib.feed.presentation.FeedAdapter
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.feedLib.utils.NumberFormatter
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.common.visible
import ru.valvario.invest.screens.feed.FeedAction
import ru.valvario.invest.screens.feed.TickerFeedViewHolderFactory
import ru.valvario.invest.screens.pult.tickers.models.TickerGraphPoint
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerRangeModel

/**
 * Acts as the chart's selection listener and the feed adapter's click listener, so chart taps
 * update the header and feed clicks go to the navigator.
 */
class TickerDetailTabFragment : Fragment(R.layout.fr_ticker_detail_tab), OnChartValueSelectedListener, IFeedListener  {

    @Inject
    lateinit var navigator: FragmentNavigator

    /**
     * Obtained from the parent fragment's scope in onViewCreated, so sibling fragments under the
     * same parent get the same instance.
     */
    lateinit var viewModel: TickerDetailViewModel

    /**
     * Set only when ticker data arrives; onValueSelected checks isInitialized, because a chart
     * point can be tapped before then.
     */
    lateinit var tickerCurrency: String

    private lateinit var feedAdapter: FeedAdapter
    private lateinit var feedRecyclerView: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The pattern has no explicit locale, so month names follow the device's default locale.
     */
    private val dateFormatter = SimpleDateFormat("dd MMMM y HH:mm")
    /**
     * Passed to BarLineChartTouchListener as the drag trigger distance for touches on the chart.
     */
    private val chartDragTriggerDistance = 3f

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so navigator and viewModelFactory are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory is injected, so this line must run after onAttach.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory)
            .get(TickerDetailViewModel::class.java)

        initFeedAdapter()
        initFeedRecycler(rvPultFeed)

        // Each ticker emission hides the error view and fills the header, both range labels and
        // both range bars from one model.
        viewModel.tickerFull.observe(viewLifecycleOwner, Observer { tickerFullModel ->
            clErrorContainer.visibility = View.GONE
            clTickerContainer.visibility = View.VISIBLE

            setTickerData(tickerFullModel.ticker)
            setRangeForDay(tickerFullModel.dayRange)
            setRangeForYear(tickerFullModel.yearRange)

            calcAndSetupRangeGraph(
                tickerFullModel.ticker.price,
                tickerFullModel.dayRange.lowValue,
                tickerFullModel.dayRange.highValue,
                tickerFullModel.yearRange.lowValue,
                tickerFullModel.yearRange.highValue
            )
        })

        // Any ticker error swaps the ticker container for the error container; btnRetry then calls
        // reload.
        viewModel.errorsTicker.observe(viewLifecycleOwner, Observer {
            clTickerContainer.visibility = View.GONE
            clErrorContainer.visibility = View.VISIBLE
        })

        viewModel.graphPoints.observe(viewLifecycleOwner, Observer {
            // With no points, generated dummy data keeps the chart drawn behind the unavailable
            // overlay instead of leaving it blank.
            if (it.isNullOrEmpty()) {
                chart.data = getPreparedGraphData(createDummyChartData())
                clChartUnavailableContainer.visible()
            } else {
                clChartUnavailableContainer.gone()
                chart.data = getPreparedGraphData(it)

            }

            // Redraws the chart after its data has been replaced.
            chart.invalidate()
        })

        // Handle scroll
        chart.setOnTouchListener(
            object : BarLineChartTouchListener(
                chart,
                chart.viewPortHandler.matrixTouch,
                chartDragTriggerDistance
            ) {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // Stops the enclosing scrollable parent from taking over the gesture while a
                    // finger is down or moving on the chart, and allows it again on release.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Disable parent scroll
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_UP -> {
                            // Enable parent scroll
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Disable parent scroll
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    // The base listener still runs, so dragging and highlighting on the chart keep
                    // working.
                    return super.onTouch(v, event)
                }
            })

        btnRetry.setOnClickListener {
            viewModel.reload()
        }

        // Returning true consumes every touch, so the day bar works as a display only and its
        // thumb cannot be dragged.
        progressDay.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                return true
            }
        })

        // Consumes touches on the year bar for the same reason.
        progressYear.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })

        setupChartView()

        // The first request is for the day period, which matches tvRangeDay being preselected
        // below.
        viewModel.loadGraphByPeriod(DAY_PERIOD)

        observePultFeedActions()

        // The period buttons that changeSelection keeps mutually exclusive.
        val viewList = arrayListOf<View>(
            tvRangeDay, tvRangeWeek, tvRangeMonth, tvRangeHalfYear, tvRangeYear, tvRangeAll
        )

        tvRangeDay.isSelected = true

        // Each button marks itself selected and then requests its period code; the formatter reads
        // viewModel.selectedPeriod to pick its date pattern.
        tvRangeDay.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(DAY_PERIOD)
        }
        tvRangeWeek.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(WEEK_PERIOD)
        }
        tvRangeMonth.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(MONTH_PERIOD)
        }
        tvRangeHalfYear.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(HALF_YEAR_PERIOD)
        }
        tvRangeYear.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(YEAR_PERIOD)
        }
        tvRangeAll.setSafeOnClickListener {
            changeSelection(it, viewList)
            viewModel.loadGraphByPeriod(ALL_PERIOD)
        }
    }

    private fun initFeedRecycler(recyclerView: RecyclerView) {
        feedRecyclerView = recyclerView
        val itemAnimator = feedRecyclerView.itemAnimator
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // updating items does not cross-fade them.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        feedRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        feedRecyclerView.adapter = feedAdapter
    }

    /**
     * Must run before initFeedRecycler, which attaches feedAdapter to the list.
     */
    private fun initFeedAdapter() {
        val pultFeedViewHolderFactory = TickerFeedViewHolderFactory()
        feedAdapter = FeedAdapter(pultFeedViewHolderFactory)
        feedAdapter.feedListener = this@TickerDetailTabFragment
    }

    private fun observePultFeedActions() {
        // Maps each feed action onto the adapter; the no-connection case shows the same error
        // state as a server error.
        viewModel.tickerFeedActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is FeedAction.ShowEmptyProgress -> {
                    showEmptyProgress(action.show)
                }
                is FeedAction.ShowEmptyView -> {
                    showEmpty()
                }
                is FeedAction.ShowData -> {
                    showData(action.data)
                }
                is FeedAction.ShowServerError -> {
                    showServerError()
                }
                is FeedAction.ShowNoConnectionError -> {
                    showServerError()
                }
                is FeedAction.ShowNotifyBanner -> {
                    // A banner action shows only a toast and leaves the feed contents as they are.
                    Toast.makeText(
                        context,
                        getString(R.string.error_retrieve_data_toast),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        })
    }

    private fun showEmptyProgress(show: Boolean) {
        if (show) {
            feedAdapter.showSkeletons()
        } else {
            feedAdapter.hideSkeletons()
        }
    }

    private fun showData(data: List<FeedViewData>) {
        feedAdapter.setItems(data)
    }

    private fun showServerError() {
        feedAdapter.showError()
    }

    private fun showEmpty() {
        feedAdapter.showEmpty()
    }

    override fun newsClicked(newsItemViewData: FeedViewData, position: Int) {
        navigator.goToNewsFragment(newsItemViewData.itemId)
    }

    override fun tagClicked(tag: Tag) {
        navigator.goToTagsAndRubricsFragment(
            tag.id,
            tag.title,
            tag.nick,
            tag.frontUrl,
            tag.type
        )
    }

    /**
     * Matches by view id, so the tapped button ends up selected and every other button in the list
     * is cleared.
     */
    private fun changeSelection(view: View, btns: ArrayList<View>) {
        for (btn in btns) {
            btn.isSelected = btn.id == view.id
        }
    }

    /**
     * Configures styling only: the left axis and legend are hidden, zoom is off, and the
     * empty-data text is blank, so an empty chart draws nothing.
     */
    private fun setupChartView() {
        chart.description.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.rbc_gray)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawAxisLine(false)

        chart.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.rbc_gray)
        // Dash and space lengths of 10 with zero phase, giving dashed vertical grid lines.
        chart.xAxis.enableGridDashedLine(10f, 10f, 0.toFloat())

        chart.setBackgroundResource(android.R.color.transparent)
        chart.legend.isEnabled = false

        chart.xAxis.setDrawAxisLine(false)
        chart.setOnChartValueSelectedListener(this@TickerDetailTabFragment)
        // Turns x indexes back into dates for the axis labels.
        chart.xAxis.valueFormatter = DateXValueFormatter()

        // Marker
        val marker = GreenCircleMarker(requireContext(), R.layout.chart_marker_green_circle)
        marker.chartView = chart
        chart.marker = marker

        // Disable zoom
        chart.setScaleEnabled(false)
        chart.setNoDataText("")

        // The extra left offset leaves room for the first x axis label.
        chart.setMinOffset(0f)
        chart.setExtraTopOffset(2f)
        chart.setExtraLeftOffset(20f)
    }

    /**
     * Each point's position in the list becomes its x value, so x 0..n-1 lines up with timePoints
     * indexes, and the time gaps between points are not drawn to scale.
     */
    private fun getPreparedGraphData(pointsData: List<TickerGraphPoint>): LineData {
        val barEntriesAv = pointsData.mapIndexed { index, tickerGraphPoint ->
                Entry(index.toFloat(), tickerGraphPoint.value.toFloat())
            }

        // The data set has no label, and since the legend is disabled none is shown.
        val lineDataSet = LineDataSet(barEntriesAv, null).apply {
            lineWidth = 1.5f
            color = Color.WHITE
            highLightColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            highlightLineWidth = 1.3f
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircles(false)
            setDrawValues(false)
        }

        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(lineDataSet)

        return LineData(dataSets)
    }

    /**
     * Prices are scaled by 100 and truncated to ints because SeekBar works in whole numbers. For
     * example, price 105.5 with a day range of 100 to 110 gives 10550, 10000 and 11000, so max is
     * 1000, the midpoint offset av is 500 and delta is 50.
     */
    private fun calcAndSetupRangeGraph(
        price: Double,
        lowDay: Double,
        highDay: Double,
        lowYear: Double,
        highYear: Double
    ) {
        val priceDay = (price * 100).toInt()
        val lowDayInt = (lowDay * 100).toInt()
        val highDayInt = (highDay * 100).toInt()
        val dayDiff = highDayInt - lowDayInt

        progressDay.max = dayDiff

        val lowYearInt = (lowYear * 100).toInt()
        val highYearInt = (highYear * 100).toInt()
        val yearDiff = highYearInt - lowYearInt
        progressYear.max = yearDiff

        // Offset of the range midpoint from its low end, in the same scaled units as max; the
        // integer division drops any odd half.
        val av = (highDayInt + lowDayInt) / 2 - lowDayInt
        val avY = (highYearInt + lowYearInt) / 2 - lowYearInt


        setupHorizontalGraph(progressDay, priceDay - lowDayInt - av, av, dayDiff)
        // The year bar uses the same scaled current price, measured against the year low and
        // midpoint.
        setupHorizontalGraph(progressYear, priceDay - lowYearInt - avY, avY, yearDiff)
    }

    /**
     * Progress is the midpoint offset minus the distance to the price, and secondary progress is
     * the midpoint, so the visible secondary band runs from the middle of the bar to the price. In
     * the 105.5 example, progress is 450 and secondary is 500; the 180-degree rotation makes the
     * band run from the middle toward the high end. A price of 104 gives delta -100, progress 400
     * and no rotation, so the band runs from the middle toward the low end.
     */
    private fun setupHorizontalGraph(
        seekBar: SeekBar,
        delta: Int,
        scaledAv: Int,
        max: Int
    ) {
        if (delta >= 0) {
            seekBar.progress = scaledAv - abs(delta)
            seekBar.secondaryProgress = scaledAv

            seekBar.rotation = 180f
        } else {
            seekBar.progress = scaledAv - abs(delta)
            seekBar.secondaryProgress = scaledAv

            seekBar.rotation = 0f
        }
    }

    private fun setTickerData(tickerInfoModel: TickerModel) {


        // A zero change counts as growth, so it is shown green with a plus sign.
        if (tickerInfoModel.change >= 0) {
            tvTickerGrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.rbc_green))
            tvTickerGrow.text = "+${formatDouble(tickerInfoModel.change)}%"
        } else {
            tvTickerGrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.rbc_red))
            tvTickerGrow.text = "${formatDouble(tickerInfoModel.change)}%"
        }

        // Stored so onValueSelected can format chart values in the same currency.
        tickerCurrency = tickerInfoModel.currency
        tvTickerCost.text = NumberFormatter.price(tickerCurrency, tickerInfoModel.price)

        tvOpenValue.text = formatDouble(tickerInfoModel.openValue)
        tvCloseValue.text = formatDouble(tickerInfoModel.closeValue)
    }

    private fun setRangeForDay(tickerRangeModel: TickerRangeModel) {
        tvDayStart.text = formatDouble(tickerRangeModel.lowValue)
        tvDayEnd.text = formatDouble(tickerRangeModel.highValue)
    }

    private fun setRangeForYear(tickerRangeModel: TickerRangeModel) {
        tvYearStart.text = formatDouble(tickerRangeModel.lowValue)
        tvYearEnd.text = formatDouble(tickerRangeModel.highValue)
    }

    /**
     * Uses the default locale, so the decimal separator follows the device settings.
     */
    private fun formatDouble(value: Double): String {
        return String.format(Locale.getDefault(), "%.2f", value)
    }

    /**
     * Fills the chart while real data is unavailable: 101 points share the current time, and their
     * values fall in fixed random bands to give the line a varied shape.
     */
    private fun createDummyChartData(): List<TickerGraphPoint> {
        val list = ArrayList<TickerGraphPoint>(100)

        val currentTime = System.currentTimeMillis()
        (0..100).forEach {
            val value = when (it) {
                in 0..10 -> (90..120).random()
                in 11..30 -> (30..75).random()
                in 31..40 -> (80..120).random()
                in 41..60 -> (10..50).random()
                in 61..70 -> (80..120).random()
                in 71..85 -> (120..200).random()
                in 86..100 -> (80..120).random()
                else -> 0
            }
            list.add(TickerGraphPoint(currentTime, value.toDouble()))
        }

        return list
    }

    /**
     * Inner class, so it can read the fragment's viewModel for the timestamps and the current
     * period.
     */
    inner class DateXValueFormatter : ValueFormatter() {
        private val hoursFormatter = SimpleDateFormat("HH:mm")
        private val dayOfMonthFormatter = SimpleDateFormat("d MMM")
        private val monthOfYearFormatter = SimpleDateFormat("MMM")
        private val allPeriodFormatter = SimpleDateFormat("yyyy")

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val valueInt = value.toInt()
            // Axis positions past the end of timePoints get an empty label.
            if (valueInt < viewModel.timePoints.size) {
                val tickerTimePoint = viewModel.timePoints[valueInt]
                // Timestamps are multiplied by 1000, so they are treated as seconds and converted
                // to the milliseconds that Date expects.
                val date = Date(tickerTimePoint.timestamp * 1000)
                return when (viewModel.selectedPeriod) {
                    DAY_PERIOD -> {
                        hoursFormatter.format(date)
                    }
                    WEEK_PERIOD, MONTH_PERIOD -> {
                        dayOfMonthFormatter.format(date)
                    }
                    HALF_YEAR_PERIOD, YEAR_PERIOD -> {
                        monthOfYearFormatter.format(date)
                    }
                    ALL_PERIOD -> {
                        allPeriodFormatter.format(date)
                    }
                    else -> {
                        // Any period code other than the six constants throws instead of returning
                        // a label.
                        throw RuntimeException("Wrong period")
                    }
                }
            } else {
                return ""
            }
        }

    }

    /**
     * Replaces the change percentage with the date of the tapped point and shows that point's
     * value as the price; e.x is the index given by getPreparedGraphData.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        tvTickerGrow.visibility = View.GONE
        tvTickerValueDate.visibility = View.VISIBLE

        tvTickerValueDate.text =
            dateFormatter.format(Date(viewModel.timePoints[e.x.toInt()].timestamp * 1000))
        // Before ticker data arrives, the currency is not known, so a placeholder is shown.
        tvTickerCost.text =
            if (::tickerCurrency.isInitialized) NumberFormatter.price(tickerCurrency, e.y.toDouble()) else "-.-"
    }

    override fun onNothingSelected() {
    }

    /**
     * The period codes are sent to loadGraphByPeriod and compared against viewModel.selectedPeriod
     * in DateXValueFormatter.
     */
    companion object {
        fun newInstance() = TickerDetailTabFragment()

        const val DAY_PERIOD = "D"
        const val WEEK_PERIOD = "W"
        const val MONTH_PERIOD = "M"
        const val HALF_YEAR_PERIOD = "6M"
        const val YEAR_PERIOD = "Y"
        const val ALL_PERIOD = "5Y"
    }

}

/*
 * Builds a screen showing four short ticker lists and a pager of forecast cards, each fed by its
 * own stream from WhatToByViewModel. Dependencies are injected in onAttach and the view model is
 * obtained in onCreate. onViewCreated then starts all five loads, wires the buttons and list
 * views, and subscribes to the streams. Each ticker stream drives one TickerAdapter through empty,
 * content and skeleton states and toggles the matching "all" button, while the forecast stream
 * drives ForecastAdapter. Every click goes through the injected navigator, and the "all" buttons
 * also report a named event to RbcMetrics.
 */
package ru.valvario.invest.screens.pult

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.screens.pult.tickers.ForecastAdapter
import ru.valvario.invest.screens.pult.tickers.IForecastListener
import ru.valvario.invest.screens.pult.tickers.TickerAdapter
import ru.valvario.invest.screens.pult.tickers.TickerContentItem
import ru.valvario.invest.screens.pult.tickers.TickerDividerItemDecoration
import ru.valvario.invest.screens.pult.tickers.TickerViewData

class WhatToBuyFragment : Fragment(R.layout.fr_what_buy) {

    /**
     * Supplied by AndroidSupportInjection in onAttach; onCreate reads it, so injection has to
     * happen before onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    /**
     * Assigned in onCreate; every load call and observer in onViewCreated reads it, which works
     * because onCreate runs before onViewCreated in the fragment lifecycle.
     */
    lateinit var viewModel: WhatToByViewModel

    /**
     * Shared by all four ticker adapters, so a tap in any list opens the same detail view keyed by
     * the ticker id, passing this fragment's childFragmentManager.
     */
    private val tickerClickListener = { tickerId: Int ->
        navigator.goToTickerDetailView(childFragmentManager, tickerId)
    }

    /**
     * These adapters are assigned in onViewCreated before the observers are registered, because
     * each observer calls into its adapter; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dailyTickersAdapter: TickerAdapter
    private lateinit var dailyRisesAdapter: TickerAdapter
    private lateinit var dailyFallsAdapter: TickerAdapter
    private lateinit var dividendsAdapter: TickerAdapter
    private lateinit var forecastsAdapter: ForecastAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes and view recreation while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[WhatToByViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads start on every view creation, so returning to this screen from the back stack
        // requests fresh data. They are started before the observers subscribe, so a result posted
        // before subscription reaches the UI only if its stream keeps the latest value.
        viewModel.loadDailyTickers()
        viewModel.loadDailyRiseTickers()
        viewModel.loadDailyFallsTickers()
        viewModel.loadDividendsTickers()
        viewModel.loadForecasts()

        // Все акции
        view.findViewById<Button>(R.id.btAllListDailyTickers).setOnClickListener {
            // Each "all" button reports its own event name and then opens the full list for the
            // matching TickerListType.
            RbcMetrics.reportEvent("pult_rbc_view")
            navigator.goToTickerListFragment(TickerListType.DAILY_TICKERS)
        }
        view.findViewById<Button>(R.id.btAllListDailyRises).setOnClickListener {
            RbcMetrics.reportEvent("pult_gainers_view")
            navigator.goToTickerListFragment(TickerListType.DAILY_RISES)
        }
        view.findViewById<Button>(R.id.btAllListDailyFalls).setOnClickListener {
            RbcMetrics.reportEvent("pult_losers_view")
            navigator.goToTickerListFragment(TickerListType.DAILY_FALLS)
        }
        view.findViewById<Button>(R.id.btAllListDividends).setOnClickListener {
            RbcMetrics.reportEvent("pult_dividends_view")
            navigator.goToTickerListFragment(TickerListType.DIVIDENDS)
        }
        // The forecasts link is a TextView rather than a Button, and it opens the forecast list
        // instead of a ticker list.
        view.findViewById<TextView>(R.id.tvForecastAllList).setOnClickListener {
            RbcMetrics.reportEvent("pult_idea_view")
            navigator.goToForecastListFragment()
        }

        // Daily tickers
        view.findViewById<RecyclerView>(R.id.rvDailyTickers).apply {
            // Each list view is looked up twice: once to set a vertical, non-reversed layout
            // manager, and once to attach its adapter and divider decoration.
            layoutManager = LinearLayoutManager(this@WhatToBuyFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        dailyTickersAdapter = TickerAdapter(tickerClickListener)
        view.findViewById<RecyclerView>(R.id.rvDailyTickers).apply {
            adapter = dailyTickersAdapter
            // The decoration is added to a freshly inflated view on each onViewCreated, so
            // dividers do not pile up across view recreations.
            addItemDecoration(TickerDividerItemDecoration(requireContext()))
        }

        // Daily rises
        view.findViewById<RecyclerView>(R.id.rvDailyRises).apply {
            layoutManager = LinearLayoutManager(this@WhatToBuyFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        dailyRisesAdapter = TickerAdapter(tickerClickListener)
        view.findViewById<RecyclerView>(R.id.rvDailyRises).apply {
            adapter = dailyRisesAdapter
            addItemDecoration(TickerDividerItemDecoration(requireContext()))
        }

        // Daily falls
        view.findViewById<RecyclerView>(R.id.rvDailyFalls).apply {
            layoutManager = LinearLayoutManager(this@WhatToBuyFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        dailyFallsAdapter = TickerAdapter(tickerClickListener)
        view.findViewById<RecyclerView>(R.id.rvDailyFalls).apply {
            adapter = dailyFallsAdapter
            addItemDecoration(TickerDividerItemDecoration(requireContext()))
        }

        // Dividends
        view.findViewById<RecyclerView>(R.id.rvDividends).apply {
            layoutManager = LinearLayoutManager(this@WhatToBuyFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        dividendsAdapter = TickerAdapter(tickerClickListener)
        view.findViewById<RecyclerView>(R.id.rvDividends).apply {
            adapter = dividendsAdapter
            addItemDecoration(TickerDividerItemDecoration(requireContext()))
        }

        // Forecasts
        forecastsAdapter = ForecastAdapter(true).apply {
            listener = object : IForecastListener {
                override fun onCardClicked(newsId: String) {
                    navigator.goToNewsFragment(newsId)
                }

                override fun onCompanyIconClicked(tickerId: Int) {
                    navigator.goToTickerDetailView(childFragmentManager, tickerId)
                }

                override fun onReliabilityIconClicked(reliabilityUrl: String) {
                    navigator.openUrlInBrowser(this@WhatToBuyFragment, reliabilityUrl)
                }
            }
        }

        view.findViewById<ViewPager2>(R.id.vpInvestIdeas).apply {
            adapter = forecastsAdapter
            // The 6 dp page gap is converted to pixels and truncated by toInt, so any fractional
            // pixel is dropped.
            setPageTransformer(MarginPageTransformer(context.dpToPx(6).toInt()))
            // Reports an event only when a drag starts; settling and idle states are ignored.
            registerOnPageChangeCallback(IdeaScrollCallback())
        }

        // attach() has to follow setting the pager's adapter, because TabLayoutMediator throws if
        // the ViewPager2 has no adapter yet. The no-op strategy leaves each tab, one per page,
        // without text or icon.
        TabLayoutMediator(
            view.findViewById(R.id.tbInvestIdeas),
            view.findViewById<ViewPager2>(R.id.vpInvestIdeas),
            NoOpTabConfigurationStrategy
        ).attach()

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and a recreated view does not get duplicate callbacks.
        observeDailyTickersActions()
        observeDailyRisesActions()
        observeDailyFallsActions()
        observeDividendsActions()
        observeForecastsActions()

        // An empty header falls back to the default title: "" shows R.string.daily_tickers, while
        // "Leaders" shows "Leaders" unchanged.
        viewModel.headerActions.observe(viewLifecycleOwner, Observer { header ->
            requireView().findViewById<TextView>(R.id.tvDailyTickersHeader).apply {
                text = header.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.daily_tickers)
            }
        })
    }

    /**
     * Maps each list action to an adapter state and to the visibility of the matching "all"
     * button. The three sibling observers below repeat this pattern for their own list, adapter
     * and button.
     */
    private fun observeDailyTickersActions() {
        viewModel.dailyTickersActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ShortTickersListAction.ShowEmpty -> {
                    // The button is hidden while the list is empty; the visibility check only
                    // skips a redundant set.
                    requireView().findViewById<Button>(R.id.btAllListDailyTickers).also { button ->
                        if (button.visibility == View.VISIBLE) {
                            button.visibility = View.GONE
                        }
                    }
                    dailyTickersAdapter.showEmpty()
                }

                is ShortTickersListAction.ShowTickers -> {
                    // Items are wrapped in TickerContentItem and shown before the button is made
                    // visible again.
                    dailyTickersAdapter.showContentItems(action.data.convertTickerContentItem())
                    requireView().findViewById<Button>(R.id.btAllListDailyTickers).also { button ->
                        if (button.visibility == View.GONE) {
                            button.visibility = View.VISIBLE
                        }
                    }
                }

                is ShortTickersListAction.ShowSkeletons -> {
                    // Skeletons leave the button as it was, so after an empty result it stays
                    // hidden until tickers arrive.
                    dailyTickersAdapter.showSkeletons(action.count)
                }
                else -> {}
            }
        })
    }

    /**
     * Same mapping as the daily tickers observer, applied to the rises adapter and its "all"
     * button.
     */
    private fun observeDailyRisesActions() {
        viewModel.dailyRisesActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ShortTickersListAction.ShowEmpty -> {
                    requireView().findViewById<Button>(R.id.btAllListDailyRises).also { button ->
                        if (button.visibility == View.VISIBLE) {
                            button.visibility = View.GONE
                        }
                    }
                    dailyRisesAdapter.showEmpty()
                }

                is ShortTickersListAction.ShowTickers -> {
                    dailyRisesAdapter.showContentItems(action.data.convertTickerContentItem())
                    requireView().findViewById<Button>(R.id.btAllListDailyRises).also { button ->
                        if (button.visibility == View.GONE) {
                            button.visibility = View.VISIBLE
                        }
                    }
                }

                is ShortTickersListAction.ShowSkeletons -> {
                    dailyRisesAdapter.showSkeletons(action.count)
                }
                else -> {}
            }
        })
    }

    /**
     * Same mapping as the daily tickers observer, applied to the falls adapter and its "all"
     * button.
     */
    private fun observeDailyFallsActions() {
        viewModel.dailyFallsActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ShortTickersListAction.ShowEmpty -> {
                    requireView().findViewById<Button>(R.id.btAllListDailyFalls).also { button ->
                        if (button.visibility == View.VISIBLE) {
                            button.visibility = View.GONE
                        }
                    }
                    dailyFallsAdapter.showEmpty()
                }

                is ShortTickersListAction.ShowTickers -> {
                    dailyFallsAdapter.showContentItems(action.data.convertTickerContentItem())
                    requireView().findViewById<Button>(R.id.btAllListDailyFalls).also { button ->
                        if (button.visibility == View.GONE) {
                            button.visibility = View.VISIBLE
                        }
                    }
                }

                is ShortTickersListAction.ShowSkeletons -> {
                    dailyFallsAdapter.showSkeletons(action.count)
                }
                else -> {}
            }
        })
    }

    /**
     * Same mapping as the daily tickers observer, applied to the dividends adapter and its "all"
     * button.
     */
    private fun observeDividendsActions() {
        viewModel.dividendsActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ShortTickersListAction.ShowEmpty -> {
                    requireView().findViewById<Button>(R.id.btAllListDividends).also { button ->
                        if (button.visibility == View.VISIBLE) {
                            button.visibility = View.GONE
                        }
                    }
                    dividendsAdapter.showEmpty()
                }

                is ShortTickersListAction.ShowTickers -> {
                    dividendsAdapter.showContentItems(action.data.convertTickerContentItem())
                    requireView().findViewById<Button>(R.id.btAllListDividends).also { button ->
                        if (button.visibility == View.GONE) {
                            button.visibility = View.VISIBLE
                        }
                    }
                }

                is ShortTickersListAction.ShowSkeletons -> {
                    dividendsAdapter.showSkeletons(action.count)
                }
                else -> {}
            }
        })
    }

    /**
     * Only ShoForecasts and ShowSkeletons change the pager, and no button is toggled here; any
     * other action is ignored.
     */
    private fun observeForecastsActions() {
        viewModel.forecastsActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ForecastsListAction.ShoForecasts -> {
                    forecastsAdapter.showContentItems(action.data)
                }
                is ForecastsListAction.ShowSkeletons -> {
                    forecastsAdapter.showSkeletons(action.count)
                }
                else -> {}
            }
        })
    }

    /**
     * Wraps each TickerViewData one-to-one and keeps the order; an empty input gives an empty
     * result.
     */
    private fun List<TickerViewData>.convertTickerContentItem(): List<TickerContentItem> =
        map { tickerItem ->
            TickerContentItem(tickerItem)
        }
}

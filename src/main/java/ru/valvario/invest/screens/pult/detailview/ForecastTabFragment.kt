/*
 * Shows the forecasts for a ticker inside a parent fragment, sharing TickerDetailViewModel through
 * the parent's scope. The layout manager and the divider are set up once, when the view is
 * created. On each tickerFull emission, the forecasts are mapped to view data and one of two
 * things happens. If there are any, a new ForecastsAdapter is installed with a listener that
 * routes icon taps to the injected navigator, and the header is shown. If there are none, the list
 * is cleared and only the empty label is shown.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_forecast_tab.*
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.gone
import ru.valvario.invest.common.view.ForecastInfoView
import ru.valvario.invest.common.visible
import ru.valvario.invest.screens.pult.tickers.mappers.toViewData

class ForecastTabFragment : Fragment(R.layout.fr_forecast_tab) {
    companion object {
        fun newInstance(): ForecastTabFragment = ForecastTabFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    lateinit var viewModel: TickerDetailViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and navigator are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory)
            .get(TickerDetailViewModel::class.java)
        rvForecasts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_forecasts)?.let {
            itemDecoration.setDrawable(it)
        }
        // Added only here, at view creation, so repeated emissions never stack extra dividers.
        rvForecasts.addItemDecoration(itemDecoration)
        viewModel.tickerFull.observe(viewLifecycleOwner) { data ->
            val ticker = data.ticker
            // A null forecast list is treated the same as an empty one, which leads to the
            // empty-state branch.
            val forecastsData = ticker.forecasts?.map { it.toViewData() } ?: emptyList()
            if (forecastsData.isNotEmpty()) {
                // The ticker's currency is used for every forecast row, and the listener is set
                // before the adapter reaches the list, so it is present when rows bind.
                val adapter = ForecastsAdapter(forecastsData, ticker.currency).apply {
                    listener = object : ForecastInfoView.IListener {
                        override fun onNewsBindingIconClicked(newsId: String) {
                            // A tap on the news icon opens the news screen for that news id.
                            navigator.goToNewsFragment(newsId)
                        }

                        override fun onReliabilityIconClicked(reliabilityUrl: String) {
                            // A tap on the reliability icon opens its URL in a browser, with this
                            // fragment as the host.
                            navigator.openUrlInBrowser(this@ForecastTabFragment, reliabilityUrl)
                        }
                    }
                }
                rvForecasts.adapter = adapter
                tvHeader.visible()
                tvEmpty.gone()
            } else {
                // An empty result hides the header and shows the empty label. The previous
                // adapter, if any, is removed.
                rvForecasts.adapter = null
                tvHeader.gone()
                tvEmpty.visible()
            }
        }
    }
}

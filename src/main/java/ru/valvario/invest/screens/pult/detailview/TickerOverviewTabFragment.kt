/*
 * Shows a ticker's description, country and exchange, and switches to an error panel with a retry
 * button when loading fails. Dagger injects the factory in onAttach. onViewCreated then gets the
 * TickerDetailViewModel scoped to the parent fragment, so this tab shares one instance with the
 * parent and its other tabs. Each tickerFull emission shows the content and hides the error panel,
 * and each errorsTicker emission does the reverse.
 */
package ru.valvario.invest.screens.pult.detailview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R

class TickerOverviewTabFragment : Fragment(R.layout.fr_ticker_overview_tab) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TickerDetailViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is already set when
        // onViewCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws if this fragment has no parent fragment, and the parent's
        // ViewModelStore decides which instance is shared.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(TickerDetailViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView calls inside the callback find a view.
        viewModel.tickerFull.observe(viewLifecycleOwner, Observer { tickerFull  ->

            requireView().findViewById<LinearLayout>(R.id.clTickerContainer).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.GONE

            val ticker = tickerFull.ticker
            requireView().findViewById<TextView>(R.id.tvDescription).text = ticker.description

            // Each info row is set visible only when its value is non-null. The same child ids are
            // looked up inside either inCountryInfo or inStockInfo.
            ticker.company?.country?.let { country ->
                requireView().findViewById<View>(R.id.inCountryInfo).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.inCountryInfo).findViewById<TextView>(R.id.tvSectionTitle).text = getString(R.string.country)
                requireView().findViewById<View>(R.id.inCountryInfo).findViewById<TextView>(R.id.ivSectionValue).text = country
                requireView().findViewById<View>(R.id.inCountryInfo).findViewById<ImageView>(R.id.ivSectionIcon).setImageResource(R.drawable.ic_country)
            }

            ticker.stock?.let { stock ->
                requireView().findViewById<View>(R.id.inStockInfo).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.inStockInfo).findViewById<TextView>(R.id.tvSectionTitle).text = getString(R.string.stock)
                requireView().findViewById<View>(R.id.inStockInfo).findViewById<TextView>(R.id.ivSectionValue).text = stock
                requireView().findViewById<View>(R.id.inStockInfo).findViewById<ImageView>(R.id.ivSectionIcon).setImageResource(R.drawable.ic_stock)
            }

        })

        // The error value itself is not read; any emission just switches the panels.
        viewModel.errorsTicker.observe(viewLifecycleOwner, Observer { e  ->
            requireView().findViewById<LinearLayout>(R.id.clTickerContainer).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.VISIBLE
        })

        requireView().findViewById<Button>(R.id.btnRetry).setOnClickListener {
            viewModel.reload()
        }
    }

    companion object {

        fun newInstance() = TickerOverviewTabFragment()

    }
}

/*
 * Shows one type of ticker list in a RecyclerView, driven by a FinancialInstrumentViewModel. The
 * list type is stored as an int in the arguments and read back in onViewCreated, which passes it
 * to viewModel.init before calling loadTickers. The fragment then redraws from each action the
 * view model posts, putting a sorting header above the tickers or the skeleton rows. Ticker
 * updates run between onResume and onPause, and taps on a ticker or the sort button go through the
 * injected navigator with the child fragment manager.
 */
package ru.valvario.invest.screens.pult

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.screens.pult.tickers.TickerAdapter
import ru.valvario.invest.screens.pult.tickers.TickerBackgroundItemDecoration
import ru.valvario.invest.screens.pult.tickers.TickerContentItem
import ru.valvario.invest.screens.pult.tickers.TickerDividerItemDecoration
import ru.valvario.invest.screens.pult.tickers.TickerHeaderWithSortingItem
import ru.valvario.invest.screens.pult.tickers.TickerSkeletonItem
import ru.valvario.invest.screens.pult.tickers.ITickerListListener
import ru.valvario.invest.screens.pult.tickers.ITickerItem

class FinancialInstrumentFragment : Fragment(R.layout.fr_financial_instrument) {

    companion object {
        private const val LIST_TYPE = "list_type"

        /**
         * Only the int from listType.type is stored, and onViewCreated turns it back with
         * TickerListType.fromInt.
         */
        fun newInstance(listType: TickerListType): FinancialInstrumentFragment {
            val args = Bundle().apply { putInt(LIST_TYPE, listType.type) }
            return FinancialInstrumentFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: FinancialInstrumentViewModel

    /**
     * Set in onViewCreated from the arguments and null until then.
     */
    private var listType: TickerListType? = null

    private lateinit var tickerListAdapter: TickerAdapter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that navigator and viewModelFactory are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each tab page gets its own view model, and it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[FinancialInstrumentViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopTickersUpdate in onPause, so updates run only while this page is
        // resumed.
        viewModel.startTickersUpdate()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTickersUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fragment made without newInstance has no arguments, so fromInt receives null here.
        listType = TickerListType.fromInt(arguments?.getInt(LIST_TYPE))
        // init must run before loadTickers at the end of this method, so the view model knows
        // which list to load.
        viewModel.init(listType)

        requireView().findViewById<RecyclerView>(R.id.rvTickerList).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The lambda receives the id of a tapped ticker row and opens that ticker's detail view.
        tickerListAdapter = TickerAdapter(
            { tickerId ->
                navigator.goToTickerDetailView(childFragmentManager, tickerId)
            },
        ).apply {
            listener = object : ITickerListListener {
                override fun onSortingButtonClicked() {
                    navigator.goToSortingTickerListFragment(childFragmentManager)
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvTickerList).adapter = tickerListAdapter
        requireView().findViewById<RecyclerView>(R.id.rvTickerList)
            .addItemDecoration(TickerDividerItemDecoration(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rvTickerList)
            .addItemDecoration(TickerBackgroundItemDecoration(requireContext()))

        // Observation is tied to viewLifecycleOwner, so it ends with this view and is registered
        // again for each new view.
        observeTickersActions()
        viewModel.loadTickers()
    }

    private fun observeTickersActions() {
        viewModel.tickerListActions.observe(viewLifecycleOwner, object : Observer<FinancialInstrumentAction?> {
            override fun onChanged(action: FinancialInstrumentAction?) {
                // ShowError and a null action fall to the else branch and leave the list
                // unchanged.
                when (action) {
                    is FinancialInstrumentAction.ShowEmpty -> {
                        tickerListAdapter.showEmpty()
                    }
                    is FinancialInstrumentAction.ShowTickers -> {
                        val data = action.data
                        val items = mutableListOf<ITickerItem>()
                        // The header text is read from viewModel.header when the action arrives,
                        // with an empty string if that has no value yet.
                        items += TickerHeaderWithSortingItem(viewModel.header.value ?: "")
                        // For example, three tickers give four items: the header followed by three
                        // content rows.
                        items += data.map { TickerContentItem(it) }
                        tickerListAdapter.showContentItems(items)
                    }
                    is FinancialInstrumentAction.ShowSkeletons -> {
                        val items = mutableListOf<ITickerItem>()
                        items += TickerHeaderWithSortingItem(viewModel.header.value ?: "")
                        // For example, ShowSkeletons(5) gives the header plus five placeholder
                        // rows.
                        repeat(action.count) { items += TickerSkeletonItem() }
                        tickerListAdapter.showContentItems(items)
                    }
                    else -> { /* ignore */ }
                }
            }
        })
    }
}

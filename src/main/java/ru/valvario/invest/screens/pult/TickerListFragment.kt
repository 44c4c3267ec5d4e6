/*
 * A bottom-sheet dialog that lists tickers of the type passed in its arguments. onAttach injects
 * the view model factory and navigator. onCreateDialog builds the sheet at the activity content's
 * height, wires an adapter whose clicks open ticker details, and hands the list type to the view
 * model. It then observes the header, the description and its visibility, and the list actions,
 * and finally asks the view model to load tickers. onStart opens the sheet fully expanded.
 */
package ru.valvario.invest.screens.pult

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_ticker_list.view.*
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.TickerListType
import ru.valvario.invest.screens.pult.tickers.TickerAdapter
import ru.valvario.invest.screens.pult.tickers.TickerContentItem
import ru.valvario.invest.screens.pult.tickers.TickerDividerItemDecoration

class TickerListFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    private lateinit var tickerListAdapter: TickerAdapter
    /**
     * Set in onCreateDialog and not before, so nothing may read it earlier.
     */
    lateinit var viewModel: TickerListViewModel

    /**
     * Assigned in onCreateDialog and read in onStart, which relies on the dialog having been
     * created first.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    companion object {
        private const val LIST_TYPE = "list_type"

        // Stores only the numeric type under LIST_TYPE, which onCreateDialog reads back to rebuild
        // the TickerListType.
        fun newInstance(listType: TickerListType) = TickerListFragment().apply {
            arguments = Bundle().apply { putInt(LIST_TYPE, listType.type) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both injected fields are filled before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(requireContext(), R.layout.fr_ticker_list, null)
        dialog.setContentView(view)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(TickerListViewModel::class.java)

        // Stretch the sheet to the full height of the activity content
        val contentView = requireActivity().window.findViewById<View>(android.R.id.content)
        // The height is read once, at dialog creation, and is not updated if the activity content
        // changes size later.
        val height = contentView.height
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
        // setContentView places the view inside the sheet container, so the behavior is taken from
        // its parent rather than the view itself.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true

        // With hideable set, dragging down dismisses the sheet instead of stopping at a collapsed
        // height.
        behavior.skipCollapsed = true

        view.rvTickerList.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // Details open through this fragment's child fragment manager, so they are hosted inside
        // this sheet.
        tickerListAdapter = TickerAdapter(tickerClickListener = { tickerId ->
            val fm = this.childFragmentManager
            navigator.goToTickerDetailView(fm, tickerId)
        })
        view.rvTickerList.adapter = tickerListAdapter
        view.rvTickerList.addItemDecoration(TickerDividerItemDecoration(requireContext()))

        // The value is null when no arguments were set, and fromInt receives it as is.
        val listType = arguments?.getInt(LIST_TYPE)
        viewModel.init(TickerListType.fromInt(listType))

        // The observers use the fragment itself as lifecycle owner, since the dialog builds its
        // own view.
        viewModel.header.observe(
            this,
            Observer {
                view.tvTickerListHeader.text = it
            }
        )

        viewModel.description.observe(
            this,
            Observer {
                view.tvTickerListDescription.text = it
            }
        )

        viewModel.isDescriptionVisible.observe(
            this,
            Observer {
                if (it) {
                    view.tvTickerListDescription.visibility = View.VISIBLE
                } else {
                    view.tvTickerListDescription.visibility = View.GONE
                }
            }
        )

        // Actions other than the three handled, such as ShowError, leave the adapter unchanged.
        viewModel.tickerListActions.observe(
            this,
            Observer { result ->
                when (result) {
                    is TickerListAction.ShowEmpty -> {
                        tickerListAdapter.showEmpty()
                    }
                    is TickerListAction.ShowTickers -> {
                        tickerListAdapter.showContentItems(result.data.map { TickerContentItem(it) })
                    }
                    is TickerListAction.ShowSkeletons -> {
                        tickerListAdapter.showSkeletons(result.count)
                    }
                    else -> {}
                }
            }
        )

        // Loading starts after init, so the view model already knows which list type to load.
        viewModel.loadTickers()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The sheet is set to expanded on every start, not only the first.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

}

/*
 * Shows the forecast list as a full-height bottom sheet dialog. onCreateDialog does all the setup:
 * it sizes the layout to the activity's content area, makes the sheet hideable with no collapsed
 * stop, routes adapter clicks to the injected navigator, and subscribes to view model actions
 * before asking it to load. onStart then forces the sheet open, relying on behavior having been
 * set during dialog creation.
 */
package ru.valvario.invest.screens.pult

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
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
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.screens.pult.tickers.ForecastAdapter
import ru.valvario.invest.screens.pult.tickers.IForecastListener

class ForecastListFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = ForecastListFragment()
    }

    private lateinit var forecastListAdapter: ForecastAdapter

    private lateinit var behavior: BottomSheetBehavior<View>

    @Inject
    lateinit var navigator: FragmentNavigator

    lateinit var viewModel: ForecastListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so navigator and viewModelFactory are set before
        // onCreateDialog uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(requireContext(), R.layout.fr_forecast_list, null)
        dialog.setContentView(view)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[ForecastListViewModel::class.java]

        // The content view height is read at creation time; a view that has not been laid out yet
        // reports a height of 0.
        val heightOfMainFragment = with(requireActivity().window.findViewById<View>(Window.ID_ANDROID_CONTENT)) {
            height
        }

        // The view was inflated with no parent, so it only gets layout params once setContentView
        // above has attached it; this must follow that call.
        val parent = view.layoutParams
        parent.height = heightOfMainFragment
        view.layoutParams = parent

        // The sheet behaviour belongs to the dialog container that setContentView placed the view
        // in, not to the inflated view itself.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        // With skipCollapsed, dragging down from expanded hides the sheet directly instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true

        val rvForecastList = view.findViewById<RecyclerView>(R.id.rvForecastList)
        val rvUpcomingReportsItemLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        rvForecastList.layoutManager = rvUpcomingReportsItemLayoutManager

        forecastListAdapter = ForecastAdapter()
        forecastListAdapter.listener = object : IForecastListener {
            override fun onCardClicked(newsId: String) {
                navigator.goToNewsFragment(newsId)
            }

            override fun onCompanyIconClicked(tickerId: Int) {
                navigator.goToTickerDetailView(childFragmentManager, tickerId)
            }

            override fun onReliabilityIconClicked(reliabilityUrl: String) {
                navigator.openUrlInBrowser(this@ForecastListFragment, reliabilityUrl)
            }

        }
        view.findViewById<RecyclerView>(R.id.rvForecastList).adapter = forecastListAdapter

        // The fragment is the lifecycle owner here; ShowError has no branch, so the adapter keeps
        // whatever items it last showed.
        viewModel.forecastListActions.observe(this, Observer {
            if (it is ForecastListAction.ShowTickers) {
                forecastListAdapter.showContentItems(it.data)
            } else if (it is ForecastListAction.ShowSkeletons) {
                forecastListAdapter.showSkeletons(it.count)
            }
        })
        viewModel.loadForecasts()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onCreateDialog has already set behavior by now, so the sheet opens fully each time the
        // dialog starts.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme() = R.style.BottomSheetDialog
}

/*
 * Shows one ticker as a full-height bottom sheet whose body is a paged set of tabs. The ticker id
 * travels in the fragment arguments from newInstance into onCreateDialog, which builds the sheet,
 * wires the pager to a TickerDetailsViewAdapter and asks TickerDetailViewModel to load the full
 * ticker. When that data arrives, the adapter is given the ticker type, the tab strip is attached
 * to the pager, and the header and favourite button are filled in. Injection must run in onAttach
 * before onCreateDialog reads viewModelFactory, and onStart expands the sheet through the behavior
 * saved during onCreateDialog.
 */
package ru.valvario.invest.screens.pult.detailview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics

class TickerDetailViewFragment : BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach and used in onCreateDialog to obtain the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TickerDetailViewModel

    private var isNotified = false
    /**
     * Taken from the sheet's container in onCreateDialog and read again in onStart, so onStart
     * relies on onCreateDialog having run first.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    companion object {
        private const val TICKER_ID = "ticker_id"

        // The id goes into the arguments bundle rather than a constructor, so it is still there
        // when the framework recreates the fragment.
        fun newInstance(tickerId: Int): TickerDetailViewFragment {
            val fragment =
                TickerDetailViewFragment()
            val args = Bundle()
            args.putInt(TICKER_ID, tickerId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dialogView = View.inflate(requireContext(), R.layout.fr_ticker_detail, null)
        dialog.setContentView(dialogView)

        // The sheet's root is sized to the height of the activity's content area, so the expanded
        // sheet fills it; if that view has not been laid out yet, its height is 0.
        val decorView = requireActivity().window.findViewById<View>(Window.ID_ANDROID_CONTENT)
        val screenHeight: Int = decorView.height
        val rootSv = dialogView.findViewById<ConstraintLayout>(R.id.rootContainer)
        rootSv.layoutParams.apply {
            height = screenHeight
            rootSv.layoutParams = this
        }


        // The behaviour belongs to the container the dialog wraps around dialogView, hence the
        // parent rather than dialogView itself.
        behavior = BottomSheetBehavior.from(dialogView.parent as View)
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The tab strip is hidden while the sheet is dragged or collapsed and shown only
                // once it is fully expanded; other states leave its visibility as it was.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        dialogView.findViewById<TabLayout>(R.id.tbDetails).visibility = View.INVISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dialogView.findViewById<TabLayout>(R.id.tbDetails).visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        dialogView.findViewById<TabLayout>(R.id.tbDetails).visibility = View.INVISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Only a missing bundle fails here; Bundle.getInt returns 0 when the key is absent.
        val ticker = arguments?.getInt(TICKER_ID) ?: throw RuntimeException("Argument ticker is required")

        val detailsAdapter = TickerDetailsViewAdapter(this)
        val detailsPager = dialogView.findViewById<ViewPager2>(R.id.vpTickerDetails)
        detailsPager.adapter = detailsAdapter
        // Reported once on opening; the callback below reports later pages by their title.
        RbcMetrics.reportEvent("ticker_details_view")
        detailsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages are told apart by title resource rather than position, because the tab
                // order depends on which strategy the adapter holds; titles not listed send no
                // event.
                when (detailsAdapter.getTabNameRes(position)) {
                    R.string.details -> RbcMetrics.reportEvent("ticker_details_view")
                    R.string.overview -> RbcMetrics.reportEvent("ticker_about_view")
                    R.string.indicators -> RbcMetrics.reportEvent("ticker_indicators_view")
                    R.string.forecast -> RbcMetrics.reportEvent("ticker_forecasts_view")
                    R.string.dividends -> RbcMetrics.reportEvent("ticker_dividends_view")
                }
            }
        })
        // Swiping is turned off, so pages change only through the tab strip.
        detailsPager.isUserInputEnabled = false

        behavior.isHideable = true
        // With skipCollapsed on a hideable sheet, dragging down hides it instead of stopping at
        // the collapsed height.
        behavior.skipCollapsed = true

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TickerDetailViewModel::class.java)
        viewModel.init(ticker)
        viewModel.loadFullTicker()

        // Runs on each emission while the fragment is started; the adapter holds EmptyTabStrategy
        // until setType below is called.
        viewModel.tickerFull.observe(this, Observer{ tickerViewData ->
            val ticker = (tickerViewData as TickerViewData).ticker
            // A null dividends list counts as no dividends, so a share with dividends = null gets
            // ShareTabsStrategy.
            detailsAdapter.setType(ticker.type, ticker.dividends?.isNotEmpty() ?: false)
            val tabs = dialogView.findViewById<TabLayout>(R.id.tbDetails)
            val pager = dialogView.findViewById<ViewPager2>(R.id.vpTickerDetails)

            val tabConfStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val res = detailsAdapter.getTabNameRes(position)
                // A position with no title resource gets an empty label.
                val tabName = res?.let { getString(res) } ?: ""
                tab.text = tabName
            }
            val tabsMediator = TabLayoutMediator(tabs, pager, tabConfStrategy)
            tabsMediator.attach()

            dialogView.findViewById<ImageView>(R.id.ivFavorites).setOnClickListener {
                // Flips the flag on the ticker's model object and stamps the change time in whole
                // seconds (1500 ms becomes 1). It then saves the object and redraws the button
                // before reporting an add or a delete.
                ticker.additionDataModel.isUserSubscribe = !ticker.additionDataModel.isUserSubscribe
                ticker.additionDataModel.addedTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                viewModel.saveTickerData(ticker.additionDataModel)
                updateFavoriteButton(ticker.additionDataModel.isUserSubscribe, dialogView)
                if (ticker.additionDataModel.isUserSubscribe)
                    RbcMetrics.reportEvent("ticker_add_add")
                else
                    RbcMetrics.reportEvent("ticker_delete_delete")
            }
            updateFavoriteButton(ticker.additionDataModel.isUserSubscribe, dialogView)
            dialogView.findViewById<TextView>(R.id.tvTickerShortName).text = ticker.shortName
            dialogView.findViewById<TextView>(R.id.tvTickerFullName).text = ticker.name
        } )

        return dialog
    }

    /**
     * Shows the favourite button as checked or plain by swapping its background drawable.
     */
    internal fun updateFavoriteButton(isSubscribe: Boolean, dialogView: View) {
        if (isSubscribe) {
            dialogView.findViewById<ImageView>(R.id.ivFavorites).setBackgroundResource(R.drawable.tag_checked)
        } else {
            dialogView.findViewById<ImageView>(R.id.ivFavorites).setBackgroundResource(R.drawable.bg_btn_menu)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully each time the fragment starts, which also shows the tab strip
        // through the state callback.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog
}

/*
 * Shows the user's favorite tickers in a bottom sheet sized to the activity's content height,
 * loaded through FavoriteTickersViewModel, with a toggle between a view-only list and an edit
 * mode. In edit mode the adapter callbacks store changed TickerModels in
 * viewModel.possiblySavingTickers, keyed by emitbaseId. The confirm button saves them before
 * switching back, and every return to view-only mode clears that map. onCreateDialog sizes the
 * sheet, builds the dividers and wires views and observers before it creates the behavior, and
 * onStart then expands the sheet. The observers switch between shimmer, list and error layout, and
 * an empty ticker list hides the sheet.
 */
package ru.valvario.invest.screens.pult.tickers

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.feedLib.viewcontrol.OffsetLastItemDecoration
import ru.valvario.feedLib.viewcontrol.RbcDividerItemDecoration
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.screens.pult.tickers.models.TickerModel

import timber.log.Timber

class FavoritesTickersFragment : BottomSheetDialogFragment(), FavoriteTickersAdapter.IFavoriteTickersListener {
    companion object {
        /**
         * Bundle key read back in initView to choose the starting mode.
         */
        private const val ONLY_VIEW_MODE = "only_view_mode"
        /**
         * initView compares this flag with the adapter's current viewOnlyMode and toggles once
         * only if they differ.
         */
        fun newInstance(onlyViewMode: Boolean): FavoritesTickersFragment {
            val fragment = FavoritesTickersFragment()
            val arg = Bundle()
            arg.putBoolean(ONLY_VIEW_MODE, onlyViewMode)
            fragment.arguments = arg
            return fragment
        }
        /**
         * Without arguments initView skips the mode check, so the adapter keeps whatever mode it
         * starts in.
         */
        fun newInstance(): FavoritesTickersFragment {
            return FavoritesTickersFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: FragmentNavigator
    /**
     * Assigned in initView during onCreateDialog; the adapter callbacks and button handlers write
     * to and call into it.
     */
    lateinit var viewModel: FavoriteTickersViewModel
    /**
     * Set at the end of onCreateDialog and read by onStart and by the tickers observer to expand
     * or hide the sheet.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Built when the fragment is constructed, with this fragment as the listener for name,
     * subscription and pin clicks.
     */
    private val tickersAdapter = FavoriteTickersAdapter(this)
    /**
     * Present on the list only in edit mode and removed again when the list returns to view-only
     * mode.
     */
    private lateinit var offsetDivider: OffsetLastItemDecoration
    /**
     * Rebuilt on every mode change because the start inset differs: 24 dp in view-only mode and 80
     * dp in edit mode.
     */
    private lateinit var lineDivider: RbcDividerItemDecoration

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and navigator are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dialogView = View.inflate(requireContext(), R.layout.fragment_favorites_tickers, null)
        dialog.setContentView(dialogView)

        // The content view's current height becomes the sheet root's height, so the sheet covers
        // the activity's content area.
        val activityRootView = (requireActivity().window.findViewById<View>(android.R.id.content))
        val heightDiff = activityRootView.height
        val behavious = dialogView.findViewById<LinearLayout>(R.id.bottom_sheet_root)
        val layoutParams = behavious.layoutParams
        layoutParams.height = heightDiff
        behavious.layoutParams = layoutParams
        // Both dividers must exist before initView, which adds lineDivider at once and captures
        // both in the mode-toggle lambda.
        offsetDivider = buildOffsetDivider()
        lineDivider = buildDivider(24, 24)

        initView(dialogView)

        // The behavior comes from the container that setContentView placed dialogView in, not from
        // dialogView itself.
        behavior = BottomSheetBehavior.from(dialogView.parent as View)
        behavior.isHideable = true
        // With skipCollapsed set, the sheet moves between expanded and hidden without stopping at
        // the collapsed state.
        behavior.skipCollapsed = true

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Set on every start so the sheet opens fully expanded rather than at a peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSubscriptionNameClick(tickerModel: TickerModel) {
        Timber.d("onSubscriptionNameClick: ${tickerModel.name}")

        // The detail screen opens in this fragment's child fragment manager and is identified by
        // emitbaseId.
        navigator.goToTickerDetailView(childFragmentManager, tickerModel.emitbaseId)
    }

    override fun onSubscriptionStatusChanged(tickerModel: TickerModel) {
        Timber.d("onSubscriptionStatusChanged: ${tickerModel.name}, ${tickerModel.additionDataModel.isUserSubscribe}")
        // Keyed by emitbaseId, so toggling the same ticker twice keeps only its latest model in
        // the pending map.
        viewModel.possiblySavingTickers[tickerModel.emitbaseId] = tickerModel
    }

    override fun onPinBtnClick(tickerModel: TickerModel) {
        Timber.d("onPinBtnClick")
        // Pin changes go into the same pending map as subscription changes and are saved together
        // on confirm.
        viewModel.possiblySavingTickers[tickerModel.emitbaseId] = tickerModel
    }

    private fun initView(dialogView: View) {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(FavoriteTickersViewModel::class.java)

        // Toggles between view-only and edit mode of the list
        val changeAdapterMode: () -> Unit = {
            tickersAdapter.changeViewMode()
            if (tickersAdapter.viewOnlyMode) {
                // Pending edits are dropped here. Confirm calls saveChangesInTickers before this
                // toggle, so only edits left unconfirmed when the user closes edit mode are
                // discarded.
                viewModel.possiblySavingTickers.clear()
                dialogView.findViewById<ImageView>(R.id.ivChangeMode)
                    .setBackgroundResource(R.drawable.layer_list_edit_favorites)
                dialogView.findViewById<MaterialButton>(R.id.btnConfirmChanges).visibility = View.GONE

                // The old divider is removed before a new one is added so that insets never stack.
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).removeItemDecoration(lineDivider)
                lineDivider = buildDivider(24, 24)
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).addItemDecoration(lineDivider)
                // Drops the extra 90 dp trailing decoration that is used only in edit mode.
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers)
                    .removeItemDecoration(offsetDivider)
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers)
                    .itemAnimator = DefaultItemAnimator()
            } else {
                dialogView.findViewById<ImageView>(R.id.ivChangeMode)
                    .setBackgroundResource(R.drawable.btn_close_layer_list)
                dialogView.findViewById<MaterialButton>(R.id.btnConfirmChanges).visibility = View.VISIBLE

                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).removeItemDecoration(lineDivider)
                lineDivider = buildDivider(80, 24)
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).addItemDecoration(lineDivider)
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers)
                    .addItemDecoration(offsetDivider)
                // Item animations are turned off while editing and restored with a new
                // DefaultItemAnimator when leaving edit mode.
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers)
                    .itemAnimator = null
            }
        }

        dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).layoutManager =
            LinearLayoutManager(requireContext())
        dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).adapter = tickersAdapter
        // The first divider uses the 24/24 dp view-only insets from onCreateDialog.
        dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).addItemDecoration(lineDivider)

        // Saves first and then toggles, so the save still sees the pending map before the toggle
        // clears it.
        dialogView.findViewById<MaterialButton>(R.id.btnConfirmChanges).setOnClickListener {
            viewModel.saveChangesInTickers()
            changeAdapterMode.invoke()
        }

        dialogView.findViewById<ImageView>(R.id.ivChangeMode)
            .setBackgroundResource(R.drawable.layer_list_edit_favorites)
        dialogView.findViewById<ImageView>(R.id.ivChangeMode).setOnClickListener {
            RbcMetrics.reportEvent("pult_favorites_edit_tap")
            changeAdapterMode.invoke()
        }

        // The observer is bound to the fragment's lifecycle. A non-empty list replaces the
        // shimmer, while an empty one hides the whole sheet through the behavior.
        viewModel.tickers.observe(this, Observer<List<TickerModel>> {
            if (it.isNotEmpty()) {
                dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).hideShimmer()
                dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).visibility = View.GONE
                dialogView.findViewById<RecyclerView>(R.id.rv_favor_tickers).visibility = View.VISIBLE
                tickersAdapter.setData(it)
            } else {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        })
        // Any error value stops the shimmer and shows the error layout, and the list's visibility
        // stays as it was.
        viewModel.errors.observe(this, Observer {
            dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).hideShimmer()
            dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).visibility = View.GONE
            dialogView.findViewById<View>(R.id.error_layout_favor_tickers).visibility = View.VISIBLE
        })

        // Retry restores the loading state and reloads, and the result comes back through the
        // tickers or errors observer above.
        dialogView.findViewById<View>(R.id.error_layout_favor_tickers).findViewById<Button>(R.id.btnRetry)
            .setSafeOnClickListener {
                dialogView.findViewById<View>(R.id.error_layout_favor_tickers).visibility = View.GONE
                dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).visibility = View.VISIBLE
                dialogView.findViewById<ShimmerFrameLayout>(R.id.shimmer_favor_tickers).showShimmer(true)
                viewModel.loadTickers()
            }

        // Runs after all wiring so that a toggle also updates the icon, the confirm button and the
        // decorations. For example, if the adapter starts view-only and the argument is false, one
        // toggle enters edit mode, shows the button and adds the offset decoration.
        arguments?.let {
            val onlyViewMode = it.getBoolean(ONLY_VIEW_MODE)
            if (tickersAdapter.viewOnlyMode != onlyViewMode) {
                changeAdapterMode.invoke()
            }
        }
    }

    /**
     * Both insets pass through dpToPx, so buildDivider(80, 24) sets an 80 dp start and a 24 dp end
     * in pixels for the current density.
     */
    private fun buildDivider(startDp: Int, endDp: Int): RbcDividerItemDecoration {
        return RbcDividerItemDecoration(
            requireContext(),
            dpToPx(requireContext(), startDp), dpToPx(requireContext(), endDp)
        )
    }

    private fun buildOffsetDivider(): OffsetLastItemDecoration {
        // The 90 dp value is converted to pixels and truncated to an Int by toInt.
        return OffsetLastItemDecoration(dpToPx(requireContext(), 90).toInt())
    }

    /**
     * Applies the app's bottom sheet dialog style to the dialog this fragment creates.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog
}

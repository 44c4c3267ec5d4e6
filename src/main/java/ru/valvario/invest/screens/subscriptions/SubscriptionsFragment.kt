/*
 * Shows a full-height bottom-sheet dialog with two subscription lists, rubrics and tags, where the
 * tags list lives in a nested sheet that slides over the rubrics list. onCreateDialog inflates the
 * layout, sizes both sheets from the activity's content height, links the nested sheet's state to
 * the two titles' opacity, then calls initView. initView gets the view model and binds its
 * LiveData to two RubricsAdapter instances, showing a shimmer per list until data or an error
 * arrives. Adapter callbacks return through the listener methods, which send subscription toggles
 * to the view model and name taps to the navigator.
 */
package ru.valvario.invest.screens.subscriptions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_subscriptions.view.*

import ru.valvario.feedLib.viewcontrol.OffsetLastItemDecoration
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.common.view.ContinuousBottomSheetBehavior
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData

/**
 * The fragment is the listener for both adapters, so taps in either list reach the same two
 * callback methods.
 */
class SubscriptionsFragment : BottomSheetDialogFragment(),
        RubricsAdapter.ISubscriptionListener {
    /**
     * Assigned at the end of onCreateDialog and read in onStart, so it is set before onStart uses
     * it, since the dialog is created before the fragment starts.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    @Inject
    lateinit var navigator: FragmentNavigator

    /**
     *  View model instance.
     */
    lateinit var viewModel: SubscriptionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so navigator and viewModelFactory are set before
        // onCreateDialog and initView use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dialogView = View.inflate(requireContext(), R.layout.fragment_subscriptions, null)
        dialog.setContentView(dialogView)
        // The root and the nested sheet are both sized from the activity's content view height, so
        // the dialog covers the whole content area.
        val height = requireActivity().window.findViewById<View>(Window.ID_ANDROID_CONTENT).height
        dialogView.findViewById<LinearLayout>(R.id.bottom_sheet_root).apply {
            val lp = this.layoutParams
            lp.height = height
            this.layoutParams = lp
        }
        val rubricsBottomSheetView = dialogView.findViewById<LinearLayout>(R.id.tags_bottom_sheet).apply {
            val lp = this.layoutParams
            // The tags sheet is shorter by the title height, leaving room for the title above it;
            // for example, a content height of 1800 px and a title dimension of 150.5 px give 1800
            // - 150 = 1650 px, since toInt drops the fraction.
            lp.height = height - resources.getDimension(R.dimen.subscription_title_height).toInt()
            this.layoutParams = lp
        }
        // Every use of this behavior goes through a safe call, so a null result leaves the titles
        // without switching behavior.
        val rubricsDialogBehavior = ContinuousBottomSheetBehavior.from(rubricsBottomSheetView)
        rubricsDialogBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed means the rubrics list is in front, so the tags title is dimmed to
                // 0.35 and the rubrics title is fully opaque; expanded reverses this, and any
                // other state leaves the alphas unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        val tagsTitle = rubricsBottomSheetView.findViewById<TextView>(R.id.tv_tags)
                        tagsTitle.alpha = 0.35f
                        val feedTitle = dialogView.findViewById<TextView>(R.id.tv_rubrics)
                        feedTitle.alpha = 1f
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val tagsTitle = rubricsBottomSheetView.findViewById<TextView>(R.id.tv_tags)
                        tagsTitle.alpha = 1f
                        val feedTitle = dialogView.findViewById<TextView>(R.id.tv_rubrics)
                        feedTitle.alpha = 0.35f
                    }
                }
            }

            // Left empty, so the alphas change only when the sheet settles and not while it is
            // dragged.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        val tagsTitle = rubricsBottomSheetView.findViewById<TextView>(R.id.tv_tags)
        // Expanding the nested sheet fires the callback above, which swaps the title alphas.
        tagsTitle.setOnClickListener {
            rubricsDialogBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            RbcMetrics.reportEvent("feed_settings_tags_tap")

        }

        val rubricsTitle = dialogView.findViewById<TextView>(R.id.tv_rubrics)
        // Collapsing brings the rubrics list back in front and dims the tags title through the
        // same callback.
        rubricsTitle.setOnClickListener {
            RbcMetrics.reportEvent("feed_settings_rubrics_tap")
            rubricsDialogBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }


        initView(dialogView)
        // After setContentView the inflated view's parent is the dialog's sheet container;
        // hideable with skipCollapsed makes a downward drag dismiss the dialog instead of stopping
        // at peek height.
        behavior = BottomSheetBehavior.from((dialogView.parent as View))
        behavior.isHideable = true
        behavior.skipCollapsed = true
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onStart() {
        super.onStart()
        // Expanding on start opens the dialog at full height instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSubscriptionStatusChanged(subscriptionData: SubscriptionViewData) {
        viewModel.subscribeUser(subscriptionData)
    }

    override fun onSubscriptionNameClick(subscriptionData: SubscriptionViewData) {
        with(subscriptionData) {
            // Passes the tapped item's fields to the navigator, with the type sent as its code.
            navigator.goToTagsAndRubricsFragment(id,
                    name,
                    nick,
                    frontUrl,
                    type.code)
        }
    }

    private fun initView(dialogView: View) {
        // The view model is scoped to this fragment and built through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SubscriptionViewModel::class.java]
        dialogView.rv_rubrics.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RubricsAdapter(this)
        dialogView.rv_rubrics.adapter = adapter
        dialogView.rv_rubrics.addItemDecoration(OffsetLastItemDecoration(dialogView.resources.getDimension(R.dimen.title_header_height).toInt()))
        dialogView.rv_tags.layoutManager = LinearLayoutManager(requireContext())
        val adapterTags = RubricsAdapter(this)
        dialogView.rv_tags.adapter = adapterTags
        // Each observer is bound to the fragment's lifecycle; arriving data hides that list's
        // shimmer and reveals the list.
        viewModel.rubrics.observe(this, Observer {
            dialogView.shimmer_rubrics.hideShimmer()
            dialogView.shimmer_rubrics.visibility = View.GONE
            dialogView.rv_rubrics.visibility = View.VISIBLE
            adapter.setData(it)
        })
        viewModel.tags.observe(this, Observer {
            dialogView.shimmer_tags.hideShimmer()
            dialogView.shimmer_tags.visibility = View.GONE
            dialogView.rv_tags.visibility = dialogView.visibility
            adapterTags.setData(it)
        })
        // On an error the shimmer is hidden and the error layout shown; the list's own visibility
        // is left as it was.
        viewModel.errorsRubrics.observe(this, Observer {
            dialogView.shimmer_rubrics.hideShimmer()
            dialogView.shimmer_rubrics.visibility = View.GONE
            dialogView.error_layout_rubrics.visibility = View.VISIBLE
        })
        viewModel.errorsTags.observe(this, Observer {
            dialogView.shimmer_tags.hideShimmer()
            dialogView.shimmer_tags.visibility = View.GONE
            dialogView.error_layout_tags.visibility = View.VISIBLE
        })
        // Retry hides the error layout and restarts the shimmer before reloading, so the observers
        // above can hide it again when a result or error arrives.
        dialogView.error_layout_rubrics.findViewById<Button>(R.id.btnRetry).setSafeOnClickListener {
            dialogView.error_layout_rubrics.visibility = View.GONE
            dialogView.shimmer_rubrics.visibility = View.VISIBLE
            dialogView.shimmer_rubrics.showShimmer(true)
            viewModel.loadRubrics()
        }
        dialogView.error_layout_tags.findViewById<Button>(R.id.btnRetry).setSafeOnClickListener {
            dialogView.error_layout_tags.visibility = View.GONE
            dialogView.shimmer_tags.visibility = View.VISIBLE
            dialogView.shimmer_tags.showShimmer(true)
            viewModel.loadTags()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to be shown.
         */
        fun newInstance() = SubscriptionsFragment()
    }
}

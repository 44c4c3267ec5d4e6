/*
 * Runs an onboarding screen where the user picks subject tags, leaving the loading and layout of
 * real tags to subclasses through loadData, getSubjectsLiveData and onSubjectSelected. onStart
 * resets the error, content and shimmer areas and calls loadData. Results come back through the
 * LiveData and either fill the horizontal scroll view or switch to the error layout. A global
 * layout listener measures the shimmer area and stores a row count in tagLines; fillTags reads
 * that count to spread views over rows, both for the placeholder skeleton and for any subclass
 * that calls it. Checked tags are counted so that continue is enabled only while three or more are
 * selected.
 */
package ru.valvario.invest.screens.onboarding

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.facebook.shimmer.ShimmerFrameLayout

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.IVersionControlManager
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.dpToPx
import ru.valvario.invest.common.setSafeOnClickListener
import ru.valvario.invest.repository.Result

abstract class BaseFragmentOnboarding : Fragment(R.layout.fragment_onboarding), CompoundButton.OnCheckedChangeListener {

    /**
     * Set once by the layout listener and never cleared, so the skeleton is added to the shimmer
     * layout at most once per fragment instance, even across stop and start.
     */
    private var isLoadingStarted: Boolean = false

    @Inject
    lateinit var navigartor: FragmentNavigator

    /**
     * Number of tags currently checked, reset on every start and moved up or down by
     * onCheckedChanged.
     */
    private var selectedTagsCount = 0

    @Inject
    lateinit var versionControlManager: IVersionControlManager

    /**
     * Shared between the layout listener, which writes it, and fillTags, which reads it; it stays
     * 0 until a layout pass measures a shimmer height tall enough for one row.
     */
    private var tagLines: Int = 0

    companion object {
        private const val MAX_TAG_LINES = 5
    }

    override fun onAttach(context: Context) {
        // Fills the injected fields before super.onAttach, so navigartor and versionControlManager
        // are set by the time onViewCreated wires the buttons.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Runs after onViewCreated, so requireView is valid; every start shows the skeleton and
     * requests the data again.
     */
    override fun onStart() {
        super.onStart()

        showErrorLayout(false)
        showOnboarding(true)
        showLoading(true)

        loadData()

        // Continue stays disabled until three tags are checked again, matching the count that was
        // just cleared.
        selectedTagsCount = 0
        requireView().findViewById<Button>(R.id.btn_continue).isEnabled = false
    }

    override fun onStop() {
        super.onStop()

        // HorizontalScrollView takes a single direct child, so the content added on the last
        // Success is removed here, before the next start adds new content.
        requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scroll)
            .removeAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeTopicUpdates()

        // Marks the first launch as done, reports the metric and then clears the back stack to
        // leave onboarding.
        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            versionControlManager.updateFirstLaunchFlag()
            RbcMetrics.reportEvent("onboarding_next")
            navigartor.clearBackStack()
        }

        // Retry repeats the same reset-and-load sequence that onStart runs.
        requireView().findViewById<Button>(R.id.btnRetry)
            .setSafeOnClickListener {
                showErrorLayout(false)
                showOnboarding(true)
                showLoading(true)

                loadData()
            }

        // The listener ends up in the window's observer, which outlives this view; the decor view
        // still reaches that observer after the fragment is detached.
        val windowRoot = requireActivity().window.decorView
        view.viewTreeObserver.apply {
            // Listeners can only be added to a live observer, so a dead one is skipped and no
            // skeleton is built.
            if (isAlive) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener stays in the window after its view is destroyed, so it
                        // removes itself then.
                        if (this@BaseFragmentOnboarding.view !== view) {
                            windowRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            return
                        }
                        // A detached fragment has no context, and the requireContext calls below
                        // would throw.
                        context ?: return

                        val shimmerSkeleton = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton)
                        val scrollViewHeight = shimmerSkeleton.height

                        // Number of tag rows (tag height plus bottom margin) that fit, capped at MAX_TAG_LINES
                        tagLines = (scrollViewHeight / (requireContext().dpToPx(53).toInt() + requireContext().dpToPx(12).toInt()))
                            .let {
                                // Worked example with a row cost of 130 (tag height plus margin
                                // after conversion): a height of 400 gives 3 rows, while 800 gives
                                // 6, which is capped to 5.
                                var lines = it >= MAX_TAG_LINES
                                if (lines) MAX_TAG_LINES else it
                            }

                        // Adds the skeleton only once per fragment instance, at the first layout pass
                        // that leaves room for a row of tags (fillTags needs at least one).
                        if (!isLoadingStarted && tagLines > 0) {
                            isLoadingStarted = true
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton)
                                .addView(buildSkeletonLayout())

                            // Reapplies the loading state so the newly filled skeleton is the
                            // visible part of the screen.
                            showOnboarding(true)
                            showErrorLayout(false)
                            showLoading(true)
                        }
                    }
                })
            }
        }
    }

    abstract fun loadData()

    abstract fun getSubjectsLiveData(): LiveData<Result<LinearLayout>>

    private fun subscribeTopicUpdates() {
        // Bound to viewLifecycleOwner, so the observer ends with each view and is registered again
        // by the next onViewCreated.
        getSubjectsLiveData().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Success -> {
                    // The skeleton is hidden before the subclass's LinearLayout becomes the scroll
                    // view's only child.
                    showLoading(false)
                    requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scroll)
                            .addView(result.data)
                }
                is Result.Error -> {
                    // An error hides both the tags and the onboarding root and shows only the
                    // retry container.
                    showLoading(false)
                    showErrorLayout(true)
                    showOnboarding(false)
                }
            }
        })
    }

    /**
     * Swaps between the shimmer skeleton and the scroll view, so exactly one of the two is
     * visible.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scroll).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton).showShimmer(true)
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton).visibility = View.VISIBLE

        } else {
            requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scroll).visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton).hideShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_skeleton).visibility = View.GONE
        }
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clErrorContainer).visibility = View.GONE
        }
    }

    private fun showOnboarding(show: Boolean) {
        if (show) {
            requireView().findViewById<ConstraintLayout>(R.id.root).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.root).visibility = View.GONE
        }
    }

    /**
     * Example: with two tags checked, a third check makes the count 3 and enables continue;
     * unchecking any one of them brings it back to 2 and disables continue.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedTagsCount++
            if (selectedTagsCount >= 3) {
                requireView().findViewById<Button>(R.id.btn_continue).isEnabled = true
            }
        } else {
            selectedTagsCount--
            if (selectedTagsCount < 3) {
                requireView().findViewById<Button>(R.id.btn_continue).isEnabled = false
            }
        }

        // The subclass stores its own payload in the tag view's tag, and it is passed back
        // unchanged.
        val payload = buttonView.tag

        onSubjectSelected(payload, isChecked)
    }

    abstract fun onSubjectSelected(payload: Any, isChecked: Boolean)

    private fun buildSkeletonLayout(): LinearLayout {
        return fillTags(generateSkeletonItems())
    }

    /**
     * Builds twenty placeholder views that alternate between narrow (100) and wide (200) widths,
     * all at the 53 height used for a row in the tagLines calculation.
     */
    private fun generateSkeletonItems(): List<View> {
        val itemViews: MutableList<View> = ArrayList()

        for (i in 0..19) {
            val view = View(requireContext())
            view.background = resources.getDrawable(R.drawable.tag_skeleton_item, null)

            var itemWidth = if (i % 2 == 0) {
                requireContext().dpToPx(100).toInt()
            } else {
                requireContext().dpToPx(200).toInt()
            }
            val itemHeight = requireContext().dpToPx(53).toInt()

            val params = LinearLayout.LayoutParams(itemWidth, itemHeight)

            view.layoutParams = params

            itemViews.add(view)
        }

        return itemViews
    }

    /**
     * Lays out the given views in tagLines horizontal rows; it relies on the layout listener
     * having set tagLines first, and each view must already carry LinearLayout.LayoutParams for
     * the casts below.
     */
    protected fun fillTags(views: List<View>): LinearLayout {

        val skeletonRoot = LinearLayout(requireContext())
        skeletonRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        skeletonRoot.orientation = LinearLayout.VERTICAL

        // Every row gets the start, end and bottom margins; the bottom margin of 12 is part of the
        // row cost used to compute tagLines.
        for (i in 0..tagLines - 1) {
            val row = LinearLayout(requireContext())
            val rowLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            rowLayoutParams.marginStart = requireContext().dpToPx(24).toInt()
            rowLayoutParams.marginEnd = requireContext().dpToPx(12).toInt()
            rowLayoutParams.bottomMargin = requireContext().dpToPx(12).toInt()
            row.layoutParams = rowLayoutParams
            row.orientation = LinearLayout.HORIZONTAL

            skeletonRoot.addView(row)
        }

        // Example with 3 rows and the 20 skeleton views: view indices 0, 3, 6 … go to row 0, so
        // rows 0 and 1 get seven views each and row 2 gets six.
        var circleIndex = 0

        // Distribute the tags across the rows in round-robin order
        for (skeletonChip in views) {
            if (circleIndex > tagLines - 1) {
                circleIndex = 0
            }

            (skeletonChip.layoutParams as LinearLayout.LayoutParams).marginEnd =
                requireContext().dpToPx(12).toInt()

            // The 12 end margin spaces neighbouring tags, and centre gravity aligns tags of
            // different heights within a row.
            val params = skeletonChip.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.CENTER_VERTICAL

            // Rows sit at child indices 0 to tagLines-1, because they were the only children added
            // above.
            val row = skeletonRoot.getChildAt(circleIndex) as LinearLayout
            row.addView(skeletonChip)

            circleIndex++
        }

        return skeletonRoot
    }
}

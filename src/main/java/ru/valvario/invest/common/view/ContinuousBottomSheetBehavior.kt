/*
 * Moves a bottom sheet and its inner scrolling view as one, keeping the sheet top between
 * minOffset and maxOffset. minOffset is never reassigned, so it stays 0. onLayoutChild sets
 * maxOffset, and onStartNestedScroll decides whether to take part. The two scroll callbacks shift
 * the sheet and report states through setStateInternalAccessor, while onStopNestedScroll snaps it
 * to the nearer end. The nestedScrolled flag is set by scrolling and cleared on start and stop,
 * and it gates that snap.
 */
package ru.valvario.invest.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorAccessors
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * Extended version of [BottomSheetBehavior], that handles scrolling of nested scroll
 * views simultaneously with the bottom sheet's scrolling
 */
class ContinuousBottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehaviorAccessors<V>(context, attrs) {

    /** Performed scrolling of the nested scroll view */
    private var nestedScrolled: Boolean = false

    /** Reference to the assigned [NestedScrollingChild] */
    private var nestedScrollingChildRef: WeakReference<View>? = null

    private var viewRef: WeakReference<View>? = null

    /** Minimum allowable distance from top */
    private var minOffset: Int = 0

    private var parentHeight: Int = 0

    /** Maximum allowable distance from top */
    private var maxOffset: Int = 0

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parentHeight = parent.height
        // For example, a parent height of 1000 and a peekHeight of 200 give a maxOffset of 800.
        // The max keeps it at least minOffset when peekHeight exceeds the parent height.
        maxOffset = max(minOffset, (parentHeight - peekHeight))

        viewRef = WeakReference(child)
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * The search is depth-first. It returns the view itself if it is a NestedScrollingChild,
     * otherwise the result of the last child subtree that holds one, otherwise null.
     */
    private fun findScrollingChild(view: View): View? {
        return when {
            view is NestedScrollingChild -> view
            view is ViewGroup -> {
                (0 until view.childCount).map { findScrollingChild(view.getChildAt(it)) }.lastOrNull { it != null }
            }
            else -> null
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Cleared so that a stop with no scroll in between leaves the sheet where it is.
        nestedScrolled = false
        val canScrollVertically = target.canScrollVertically(-1)
        // The behavior joins when the target can still scroll up or sits deeper than the sheet's
        // direct child. Returning false means it gets no further nested calls for this gesture.
        if (canScrollVertically || target != directTargetChild) {
            nestedScrollingChildRef = WeakReference(target)
            return true
        }
        return false
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        nestedScrolled = true

        // Only a downward pull (dy < 0) while settling moves the sheet before the inner view
        // scrolls. For example, top 300 and dy -50 give a newTop of 350, which is within 800, so
        // all of dy is consumed.
        if (state == BottomSheetBehavior.STATE_SETTLING && dy < 0) {
            val currentTop: Int = child.top
            val newTop: Int = child.top - dy
            if (newTop <= maxOffset) {
                consumed[1] = dy
                child.offsetTopAndBottom(-dy)
                setStateInternalAccessor(BottomSheetBehavior.STATE_SETTLING)
            } else {
                // The move is clamped at maxOffset: top 780 and dy -50 consume only -20, moving
                // the sheet down 20 px to 800.
                consumed[1] = currentTop - maxOffset
                child.offsetTopAndBottom(-consumed[1])
                setStateInternalAccessor(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        nestedScrolled = true

        // If the dyUnconsumed indicates a scroll up event, make the peeked sheet offset by this value
        if (dyUnconsumed == 0) {
            return
        }

        val currentHeight: Int = child.top
        val newHeight: Int = child.top - dyUnconsumed

        // If we scroll the scroller up or it is a peeked sheet, offset the sheet appropriately
        if (dyUnconsumed > 0) {
            // Leftover upward scroll lifts the sheet, stopping at minOffset. For example, top 30
            // and dyUnconsumed 50 give -20, so only 30 is consumed and the sheet lands at 0,
            // expanded.
            if (newHeight < minOffset) {
                // consume only part, cause all scroll will shift view for the distance more than top
                consumed[1] = currentHeight - minOffset
                child.offsetTopAndBottom(-consumed[1])
                setStateInternalAccessor(BottomSheetBehavior.STATE_EXPANDED)
            } else {
                consumed[1] = dyUnconsumed
                child.offsetTopAndBottom(-dyUnconsumed)
                setStateInternalAccessor(BottomSheetBehavior.STATE_SETTLING)
            }
        } else if (dyUnconsumed < 0) {
            val scrollingChildHasScrolled = target.canScrollVertically(-1)
            // Leftover downward scroll moves the sheet only if the target is at its top or is not
            // the scrolling view found inside the sheet.
            if (!scrollingChildHasScrolled || target != findScrollingChild(child)) {
                if (newHeight <= maxOffset) {
                    consumed[1] = dyUnconsumed
                    child.offsetTopAndBottom(-dyUnconsumed)
                    setStateInternalAccessor(BottomSheetBehavior.STATE_SETTLING)
                } else {
                    // For example, top 790 and dyUnconsumed -30 would give 820, so only -10 is
                    // consumed and the sheet stops at 800, collapsed.
                    consumed[1] = currentHeight - maxOffset
                    child.offsetTopAndBottom(-consumed[1])
                    setStateInternalAccessor(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        if (!nestedScrolled) return

        val currentPosition: Int = child.top
        nestedScrolled = false

        // The sheet snaps to the nearer end. With offsets 0 and 800 the midpoint is 400, so top
        // 401 collapses and top 400 expands.
        if (currentPosition > minOffset + (maxOffset - minOffset) / 2) {
            startAnimation(child, BottomSheetBehavior.STATE_COLLAPSED, maxOffset)
        } else {
            startAnimation(child, BottomSheetBehavior.STATE_EXPANDED, minOffset)
        }
    }

    companion object {
        /**
         * Returns null for a null view or for a behavior of another type. It throws
         * IllegalArgumentException when the view's layout params are not CoordinatorLayout params.
         */
        fun <V : View?> from(view: V?): ContinuousBottomSheetBehavior<*>? {
            if (view == null) return null

            val params: ViewGroup.LayoutParams? = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }

            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            return behavior as? ContinuousBottomSheetBehavior<*>
        }
    }
}

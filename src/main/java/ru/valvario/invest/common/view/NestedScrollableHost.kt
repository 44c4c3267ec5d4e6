package ru.valvario.invest.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps one horizontally scrolling child (a ViewPager2 or RecyclerView). While a drag is mostly
 * horizontal and the child can still scroll that way, the parents may not take the gesture; a
 * mostly vertical drag, or one the child cannot follow, is left to the parents.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val child = child ?: return
        if (!child.canScrollHorizontally(-1) && !child.canScrollHorizontally(1)) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // A finger moving right scrolls the content left, hence the minus sign.
                    val horizontal = abs(dx) > abs(dy)
                    val childCanFollow = child.canScrollHorizontally(-dx.sign.toInt())
                    parent.requestDisallowInterceptTouchEvent(horizontal && childCanFollow)
                }
            }
        }
    }
}

/*
 * Auto-scrolls the list one pixel down and right every 12 ms once started, with the first step
 * delayed by one second. A scroll listener removes the posted task when the user starts dragging.
 * It reposts the task with the one-second delay when the list goes idle, if auto-scroll is still
 * running. The task holds the view weakly and reschedules itself only while both flags are set.
 */
package ru.valvario.invest.screens.pult.indexes

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class IndexesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var canRun = false
    private var isDragging = false
    private var isRunning = false
    private val scrollDelay: Long = 1000
    val autoScrollTask = AutoScrollTask(this)

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The isDragging check limits resuming to idle states that follow a drag, so other
                // idle transitions do not queue another task.
                if (newState == SCROLL_STATE_IDLE && isDragging) {
                    isDragging = false
                    if (isRunning) addScrollTask()
                }
                if (newState == SCROLL_STATE_DRAGGING && !isDragging) {
                    isDragging = true
                    removeScrollTask()
                }
            }
        })
    }

    fun startAutoScroll() {
        // Without this guard a second call would post the same runnable again, and each copy would
        // reschedule itself, multiplying the scroll speed.
        if (!isRunning) {
            canRun = true
            isRunning = true
            addScrollTask()
        }
    }

    fun stopAutoScroll() {
        isRunning = false
        removeScrollTask()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A touch down while the list is still settling just stops the scroll
        val interceptAllowed = scrollState == SCROLL_STATE_SETTLING
        // Super runs before the early return, so RecyclerView still records the down event of the
        // gesture.
        val superResult = super.onInterceptTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN && interceptAllowed) {
            parent.requestDisallowInterceptTouchEvent(false)
            stopScroll()
            return false
        }
        return superResult
    }

    private fun addScrollTask() {
        postDelayed(autoScrollTask, scrollDelay)
    }

    private fun removeScrollTask() {
        removeCallbacks(autoScrollTask)
    }

    class AutoScrollTask(reference: IndexesRecyclerView) : Runnable {
        private val mReference: WeakReference<IndexesRecyclerView> = WeakReference(reference)

        override fun run() {
            // The reference is null once the view has been collected, and then the loop ends
            // without reposting.
            val reference = mReference.get()
            if (reference?.isRunning == true && reference.canRun) {
                // One pixel per axis every AUTO_SCROLL_TIME ms comes to about 83 pixels per second
                // on each axis (1000 / 12).
                reference.scrollBy(1, 1)
                reference.postDelayed(
                    reference.autoScrollTask,
                    AUTO_SCROLL_TIME
                )
            }
        }
    }

    companion object {
        private const val AUTO_SCROLL_TIME: Long = 12
    }
}

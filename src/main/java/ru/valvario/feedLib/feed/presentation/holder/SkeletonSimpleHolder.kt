/*
 * A skeleton placeholder row whose direct child views pulse while real content loads. The
 * animation starts once, in the constructor. Each child is collected into a list, and each child
 * with an AnimationDrawable background gets 400 ms fade-in and fade-out times and is started.
 */
package ru.valvario.feedLib.feed.presentation.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

internal class SkeletonSimpleHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Переменная для хранения View, по которым идет анимация
     */
    private val stubLoadingViews = mutableListOf<View>()

    init {
        startLoadingFlashAnimation()
    }

    /**
     * Стартует анимацию появления/исчезновения заглушек
     */
    private fun startLoadingFlashAnimation() {
        // Clearing first keeps the list free of duplicates if the animation is ever started again.
        stubLoadingViews.clear()
        // The cast throws if the inflated root is not a ViewGroup, so the skeleton layout's root
        // must be one.
        val vgSkeleton = containerView as ViewGroup
        for (i in 0 until vgSkeleton.childCount) {
            val loadingView: View = vgSkeleton.getChildAt(i)
            stubLoadingViews.add(loadingView)
            // Children with any other background are still added to the list but stay static.
            if (loadingView.background is AnimationDrawable) {
                val drawable: AnimationDrawable = loadingView.background as AnimationDrawable
                drawable.setEnterFadeDuration(ANIMATION_DURATION)
                drawable.setExitFadeDuration(ANIMATION_DURATION)
                drawable.start()
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 400
    }
}

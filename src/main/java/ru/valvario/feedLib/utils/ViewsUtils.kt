/*
 * Builds a FrameLayout that stacks a NestedWebView and a ProgressBar, both full width, wrapping
 * their height and sharing the same margins from dimension resources. The progress bar starts
 * hidden, so the caller's callback must show it when needed. Both views go to the callback before
 * they are added, and the callback's return value is ignored. The web view is added first, so the
 * progress bar draws above it.
 */
package ru.valvario.feedLib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import ru.valvario.feedLib.R
import ru.valvario.feedLib.viewcontrol.NestedWebView

fun buildWebViewWithProgressLayout(
    context: Context,
    configureWebView: (webView: NestedWebView, progress: ProgressBar) -> NestedWebView
): FrameLayout {
    val frameLayout = FrameLayout(context)
       .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    val topMargin = context.resources.getDimensionPixelSize(R.dimen.base_margin_top)
    val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.base_margin_bottom)
    val startEndMargin = context.resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin)
    val progressBar = ProgressBar(context).apply {
        visibility = View.GONE
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(startEndMargin, topMargin, startEndMargin, bottomMargin)
        }
    }
    val webView = NestedWebView(context).apply {
        // Scroll bars are hidden on both axes.
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(startEndMargin, topMargin, startEndMargin, bottomMargin)
        }
    }

    // Configuration runs before the views are attached to the layout.
    configureWebView(webView, progressBar)
    frameLayout.addView(webView)
    frameLayout.addView(progressBar)

    return frameLayout
}

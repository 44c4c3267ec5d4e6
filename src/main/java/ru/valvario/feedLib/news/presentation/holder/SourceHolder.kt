/*
 * Embeds a source page in the news list as a web view that cannot scroll on its own. newInstance
 * builds the holder view from the application context with buildWebViewWithProgressLayout. It sets
 * up the web view once, with a client that gets the progress bar and the open-webview-or-browser
 * listener. bind only loads the block's URL into that view.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.SourceBlock
import ru.valvario.feedLib.news.model.bodypart.SourceBodyPart
import ru.valvario.feedLib.utils.buildWebViewWithProgressLayout
import ru.valvario.feedLib.viewcontrol.NestedWebView
import ru.valvario.feedLib.common.WebViewClientWithProgress

class SourceHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Using the application context means the built view keeps no reference to an Activity.
         */
        fun newInstance(context: Context, openWebViewOrBrowserListener: (String, Boolean) -> Unit) = SourceHolder(
            context
                .applicationContext
                .buildHolderView(openWebViewOrBrowserListener))

        private fun Context.buildHolderView(openWebViewOrBrowserListener: (String, Boolean) -> Unit): View {
            return buildWebViewWithProgressLayout(this) { nestedWebView, progressBar ->
                nestedWebView.apply {
                    webViewClient = WebViewClientWithProgress(progressBar, openWebViewOrBrowserListener)
                    isScrollContainer = false
                    isLongClickable = false
                    // Consume move events so the web view itself does not scroll
                    setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
                    with(settings) {
                        // A wide viewport with overview mode fits the page to the view width, and
                        // the single-column layout reflows the text.
                        useWideViewPort = true
                        domStorageEnabled = true
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        loadsImagesAutomatically = true
                        // Compatibility mode lets a secure page still load some insecure content.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    }
                }
            }
        }

    }

    fun bind(viewData: SourceBlock) {
        // The cast expects the FrameLayout built by newInstance, with the NestedWebView as its
        // first child; any other view makes the cast throw.
        val webView = (itemView as FrameLayout).getChildAt(0) as NestedWebView
        webView.loadUrl((viewData.bodyPart as SourceBodyPart).url)
    }
}

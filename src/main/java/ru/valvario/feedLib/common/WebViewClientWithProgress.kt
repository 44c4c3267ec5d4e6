package ru.valvario.feedLib.common

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * Like WebViewClientWithProgress2, but a tapped link goes to the listener, which opens it in the
 * app or in the browser.
 */
class WebViewClientWithProgress(
    progressBar: ProgressBar,
    private val openWebViewOrBrowserListener: (url: String, trackDeeplink: Boolean) -> Unit
) : WebViewClientWithProgress2(progressBar) {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        openWebViewOrBrowserListener(request.url.toString(), false)
        return true
    }
}

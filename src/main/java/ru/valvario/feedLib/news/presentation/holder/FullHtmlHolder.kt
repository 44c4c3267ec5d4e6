/*
 * Renders an article's HTML body part inside a web view that sits in a RecyclerView row.
 * newInstance builds the row from the application context through buildWebViewWithProgressLayout,
 * and sets up the web view's settings, touch handling and a client that receives the progress bar.
 * bind then wraps the block's body in a full HTML page, with the shared stylesheet and the theme
 * text colour, and loads it against the block's front URL. bind expects the item view to be a
 * FrameLayout whose first child is a NestedWebView.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.FullHtmlBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.WebViewClientWithProgress2
import ru.valvario.feedLib.utils.RBCUtils
import ru.valvario.feedLib.utils.buildWebViewWithProgressLayout
import ru.valvario.feedLib.viewcontrol.NestedWebView

class FullHtmlHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(
            context: Context
        ): FullHtmlHolder = FullHtmlHolder(buildHolderView(context.applicationContext))

        private fun buildHolderView(context: Context): View = buildWebViewWithProgressLayout(context) { webView, pb ->
            webView.settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                // On Lollipop and later the page uses a wide viewport in overview mode, so the
                // viewport meta tag in bind takes effect; on older versions the wide viewport is
                // switched off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                } else {
                    useWideViewPort = false
                }

                defaultFontSize = context.resources.getDimension(R.dimen.full_html_body_part_text_size).toInt()
                loadsImagesAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            webView.apply {
                isScrollContainer = false
                isLongClickable = false
                // Returning true consumes the long press, so the web view's default long-press
                // handling never runs.
                setOnLongClickListener {
                    true
                }
                // The client gets the progress bar built next to the web view by the layout
                // helper.
                webViewClient = WebViewClientWithProgress2(pb)
                // Move events are consumed so the web view itself does not scroll
                setOnTouchListener { _, event ->
                    event.action == MotionEvent.ACTION_MOVE
                }
            }
        }
    }

    /**
     * The stylesheet URL is read once, when the holder is created, and reused on every bind.
     */
    private val cssUrl = RBCUtils.cssUrl

    fun bind(
        viewData: FullHtmlBlock
    ) {
        val webView = (itemView as FrameLayout).getChildAt(0) as NestedWebView
        // Loading a blank page first clears what a recycled row showed before the new page loads.
        webView.loadUrl("about:blank")
        val colorId = ResourcesCompat.getColor(itemView.resources, R.color.general_text_color, null)
        // Masking drops the alpha byte so CSS gets a six-digit colour: 0xFF333333 becomes
        // "#333333".
        val textW = "#%06x".format(colorId and 0x00ffffff)

        val style = "<link rel=\"stylesheet\" href=\"$cssUrl\" media=\"screen\"/>"
        val content = "<!doctype html><html><head>$style<style>.article__text p {font-family: " +
                "KazimirTextRBC-Regular}</style><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1,user-scalable=no\"></head>" +
                "<body style=\"width:100%; margin:0; padding:0; color:$textW;line-height: 20px;\">" +
                "<div class=\"article__text\">${viewData.bodyPart.body}</div></body></html>"

        // frontUrl is the base, so relative links and images in the body resolve against it; no
        // history URL is given.
        webView.loadDataWithBaseURL(
            viewData.frontUrl,
            content,
            "text/html",
            "UTF-8",
            null
        )
    }

}

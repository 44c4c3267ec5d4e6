package ru.valvario.feedLib.viewcontrol

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view that news blocks put inside the article list.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)

/*
 * Stateless top-level and extension helpers for views, display units, the build type and bundles.
 * Each one hands its work to an Android framework call or, for clicks, to SafeClickListener.
 */
package ru.valvario.invest.common

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import ru.valvario.invest.BuildConfig
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener

fun isRelease(): Boolean = BuildConfig.BUILD_TYPE.contentEquals("release")

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(object : ISafeOnClickListener {
        override fun onSafeClick(view: View) = onSafeClick(view)
    })
    setOnClickListener(safeClickListener)
}

/**
 * The Int overload only widens to Float. Density comes from the context's display metrics, so 8 dp
 * at density 2.0 gives 16 px.
 */
fun dpToPx(context: Context, dp: Int): Float {
    return dpToPx(context, dp.toFloat())
}

fun dpToPx(context: Context, dp: Float): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

/**
 * Assigns only when the value differs, which skips redundant visibility writes.
 */
fun View.changeVisibility(value: Int) {
    if (visibility != value) {
        visibility = value
    }
}

/**
 * A missing key yields an empty list, and null entries in the stored array are dropped rather than
 * returned.
 */
inline fun <reified T: Parcelable> Bundle.getParcelableList(key: String?): List<T> =
    (getParcelableArray(key)?.map { it as T? }?.filterNotNull() ?: listOf())

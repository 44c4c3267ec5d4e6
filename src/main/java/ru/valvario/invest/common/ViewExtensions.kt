package ru.valvario.invest.common

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Receiver form of dpToPx(context, dp).
 */
fun Context.dpToPx(dp: Int): Float = dpToPx(this, dp)

/**
 * The receiver is in epoch seconds; gives the local time as "HH:mm", e.g. "09:05".
 */
fun Long.getTime(): String =
    SimpleDateFormat("HH:mm", Locale("ru")).format(Date(this * 1000))

/**
 * The receiver is in epoch seconds; gives the local day and month name, e.g. "5 марта".
 */
fun Long.getDayAndMonth(): String =
    SimpleDateFormat("d MMMM", Locale("ru")).format(Date(this * 1000))

/**
 * Start of the local day of an epoch-seconds timestamp, also in seconds, so all events of one
 * day give the same value.
 */
fun truncateTime(timestamp: Long): Long {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp * 1000
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis / 1000
}

/**
 * Full-screen mode: status and navigation bars are hidden and come back for a moment on a swipe
 * from the screen edge.
 */
fun hideSystemUI(activity: Activity) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

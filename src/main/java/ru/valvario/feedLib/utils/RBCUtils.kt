/*
 * Formats Unix-second timestamps and ISO-8601 UTC strings as Russian-locale date text, and turns a
 * count of seconds into mm:ss. Every output uses the Russian locale, and dots are removed from the
 * formatted dates.
 */
package ru.valvario.feedLib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object RBCUtils {
    val isNewsLine: Boolean = true
    val cssUrl: String = "https://static.example/current/styles/build/_application_dark.css?_=0609"

    /**
     * The pattern widens as the date moves away from now. The same day of year shows only the
     * time, another day adds the day and month, and another year adds the year. Dots are then
     * stripped, spaces become non-breaking, and the text is uppercased.
     */
    fun getDateFormat(value: Long?): String {
        value ?: return ""

        // The input is in seconds, so it is scaled to milliseconds.
        val date = Date(value * 1000)

        val calendar: Calendar = GregorianCalendar()
        calendar.time = date

        var outputPattern = "HH:mm"
        if (calendar.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            outputPattern = "d MMM, HH:mm"
        }
        // This runs after the day check, so a date on the same day of year in another year still
        // gets the year.
        if (calendar.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            outputPattern = "d MMM yyyy, HH:mm"
        }

        return SimpleDateFormat(outputPattern, Locale("ru")).format(date)
            .replace("\\.".toRegex(), "").replace(" ".toRegex(), "\u00A0").uppercase(Locale.getDefault())
    }

    private const val SEC_IN_MIN = 60
    fun formatDuration(seconds: Int): String {
        // For example, 125 seconds gives "02:05"; minutes are not capped at 59.
        val minutes: Int = (seconds / SEC_IN_MIN)
        return String.format(Locale("ru"), "%02d:%02d", minutes, seconds - minutes * SEC_IN_MIN)
    }

    /**
     * Tries the millisecond pattern first and falls back to whole seconds. If the input matches
     * neither, the fallback's ParseException propagates. Input is parsed as UTC, but the output
     * uses the default time zone.
     */
    fun getDateFormat(value: String, format: String): String {
        var date: Date
        try {
            date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("ru"))
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)
        } catch (e: ParseException) {
            date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("ru"))
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)
        }
        return SimpleDateFormat(format, Locale("ru")).format(date).replace(".", "")
    }
}

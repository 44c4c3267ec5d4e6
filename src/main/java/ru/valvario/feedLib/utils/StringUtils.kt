/*
 * Helpers that turn HTML strings into styled Spannables with custom link and term spans, and that
 * format prices and hashes for display. HTML goes through customizeTags, then HtmlCompat with
 * RbcTagHandler, then trimTrailingWhitespace, and then each URLSpan is swapped for a per-word
 * underlined, listener-driven link. The price helpers share one subtitle colour for the last three
 * characters, and the StringUtils object exposes several extensions as static methods.
 */
package ru.valvario.feedLib.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.RbcTagHandler
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter
import ru.valvario.feedLib.viewcontrol.CustomUnderlineSpan
import ru.valvario.feedLib.viewcontrol.PicassoImageGetter

val String.isRbcProject: Boolean
    get() = false

private val DEFAULT_TERM_COLOR = Color.rgb(33, 166, 120)
private val DEFAULT_LINK_COLOR = Color.rgb(0, 170, 112)

/**
 * Builds an uppercase hex digest with two characters per byte, so a 16-byte MD5 gives 32
 * characters; if MD5 is unavailable it returns an empty string.
 */
fun String.md5(): String {
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(toByteArray())
        val digest = md.digest()
        val sb = StringBuffer()
        for (b in digest) {
            sb.append(String.format("%02X", b.toInt() and 0xff))
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    return ""
}

fun String.base64Encode(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

/**
 * Newlines are removed before parsing, so line breaks come only from tags.
 */
@JvmOverloads
fun String.getSpannableWithRbcSpans(
    clickListener: NewsBlockAdapter.OnSpanClickListener? = null,
    imageGetter: PicassoImageGetter? = null,
    textColor: Int = DEFAULT_LINK_COLOR,
    underlineColor: Int = DEFAULT_LINK_COLOR,
    termBgColor: Int = DEFAULT_TERM_COLOR
): Spannable {
    val sb = replace("\n", "")

    val spanned = HtmlCompat.fromHtml(
        customizeTags(sb.trim()),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        imageGetter,
        RbcTagHandler(clickListener, termBgColor)
    ) as Spannable

    val spannable = trimTrailingWhitespace(spanned)

    // Each URLSpan is replaced at the same range by one that clears the paint's underline and
    // sends clicks to the listener, which means a null listener makes links inert. The visible
    // underline comes from CustomUnderlineSpan instead.
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val url = span.url
        val urlSpan = object : URLSpan(url) {
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                if (url != null && clickListener != null) {
                    clickListener.onLinkClick(url)
                }
            }
        }

        // The coloured underline is attached before the old span is removed, using the start and
        // end read from it.
        setColoredUnderlineSpan(spannable, textColor, underlineColor, start, end)

        spannable.setSpan(urlSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.removeSpan(span)
    }

    return spannable
}

// Wraps the text into html/body and renames list tags to their rbc-prefixed variants
private fun customizeTags(text: String): String {
    // The HTML parser handles ul, ol and li itself, so the prefixed names make those tags reach
    // RbcTagHandler instead.
    return "<html><body>$text</body></html>"
        .replace("<ul", "<rbcul")
        .replace("</ul>", "</rbcul>")
        .replace("<ol", "<rbcol")
        .replace("</ol>", "</rbcol>")
        .replace("<li", "<rbcli")
        .replace("</li>", "</rbcli>")
}

/**
 * Walks back from the end past whitespace and keeps the prefix: for "ab  ", i stops at 1 and the
 * result is [0,2). All-whitespace or empty text gives an empty result.
 */
private fun trimTrailingWhitespace(text: Spannable): Spannable {
    var i = text.length
    while (--i >= 0 && Character.isWhitespace(text[i]));

    return text.subSequence(0, i + 1) as Spannable
}

// Underlines the range word by word, so that line breaks between words stay clean
private fun setColoredUnderlineSpan(
    text: Spannable,
    textColor: Int,
    underlineColor: Int,
    spanStart: Int,
    spanEnd: Int
) {
    var nextStart = spanStart
    // Each span ends just after a space, so the space stays underlined. For "to be" over [0,5),
    // this gives [0,3) and then [3,5) from the final call.
    for (i in spanStart until spanEnd) {
        if (text[i] == ' ') {
            text.setSpan(
                CustomUnderlineSpan(underlineColor, textColor),
                nextStart, i + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            nextStart = i + 1
        }
    }

    text.setSpan(
        CustomUnderlineSpan(underlineColor, textColor),
        nextStart, spanEnd,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * A null receiver or unparsable text gives "". For example, "12.5" with multiplier 2 is formatted
 * as 25.0.
 */
fun String?.toLocalPriceFormat(currencyCode: String?, multiplier: Int = 1): String =
    if (this == null) "" else try {
        (this.toDouble() * multiplier).toLocalPriceFormat(currencyCode)
    } catch (e: Exception) {
        Log.d("StringUtils", e.message)
        ""
    }

fun Double.toLocalPriceFormat(currencyCode: String?): String {
    val currentLocale = Locale.getDefault()
    // RUB is always formatted with Russian locale rules, while other codes use the device locale.
    val formatLocale = if (currencyCode == "RUB") {
        Locale("ru", "RU")
    } else currentLocale
    val currency = Currency.getInstance(currencyCode)
    val formatter = NumberFormat.getCurrencyInstance(formatLocale)

    // Whole amounts show no decimals (25.0 shows as 25), and fractional amounts show at most two.
    if (this % 1 != 0.0) {
        formatter.maximumFractionDigits = 2
    } else {
        formatter.maximumFractionDigits = 0
    }

    formatter.currency = currency
    val res = formatter.format(this)

    // The Russian ruble abbreviation becomes the ₽ sign, and non-breaking spaces from grouping or
    // the symbol are removed.
    return res.replace("руб.", "₽").replace("\u00A0", "")
}

fun Double.toBiColorFormatPrice(context: Context): Spannable {
    // "%.2f" always ends in a separator plus two digits, so 12.34 colours ".34", or ",34" in comma
    // locales.
    val resString = String.format(Locale.getDefault(), "%.2f", this)
    val sb = SpannableString(resString)
    val color = ContextCompat.getColor(context, R.color.forecast_subtitle_text_color)

    sb.setSpan(ForegroundColorSpan(color), sb.length - 3, sb.length, 0)

    return sb
}

fun String?.toCurrencySymbol(): String = when (this) {
    "USD" -> "$"
    "RUB" -> "₽"
    else -> ""
}

fun Double?.toBiColorFormatPriceWithCurrency(context: Context, currencyCode: String?): Spannable {
    // A null price is formatted as 0.0, and the last three characters of the result are coloured.
    val resString = NumberFormatter.price(currencyCode, this ?: 0.0)
    val sb = SpannableString(resString)
    val color = ContextCompat.getColor(context, R.color.forecast_subtitle_text_color)

    sb.setSpan(ForegroundColorSpan(color), sb.length - 3, sb.length, 0)

    return sb
}

/**
 * The static entry points that callers name as StringUtils.x(receiver, …).
 */
object StringUtils {
    /**
     * This overload uses the default link, underline and term colours.
     */
    @JvmStatic
    @JvmOverloads
    fun getSpannableWithRbcSpans(
        text: String,
        clickListener: NewsBlockAdapter.OnSpanClickListener? = null,
        imageGetter: PicassoImageGetter? = null
    ): Spannable = text.getSpannableWithRbcSpans(clickListener, imageGetter)

    @JvmStatic
    fun toCurrencySymbol(currencyCode: String?): String = currencyCode.toCurrencySymbol()

    @JvmStatic
    fun toBiColorFormatPriceWithCurrency(price: Double?, context: Context, currencyCode: String?): Spannable =
        price.toBiColorFormatPriceWithCurrency(context, currencyCode)
}

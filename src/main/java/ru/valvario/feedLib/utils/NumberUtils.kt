/*
 * Formats doubles with the default locale's grouping and a capped fraction, optionally with an
 * explicit sign, and maps a 0–100 score onto a five-star scale.
 */
package ru.valvario.feedLib.utils

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * This is only a maximum, so trailing zeros are dropped: 2.5 with 2 gives "2.5".
 */
fun Double.toStringWithFraction(maximumFractionDigits: Int): String {
    val instance = NumberFormat.getInstance(Locale.getDefault())
    instance.maximumFractionDigits = maximumFractionDigits
    return instance.format(this)
}

fun Double.toStringWithSign(maximumFractionDigits: Int): String {
    val instance = NumberFormat.getInstance(Locale.getDefault())
    instance.maximumFractionDigits = maximumFractionDigits
    // The sign is prepended explicitly, so the magnitude is formatted without its own minus
    val number = instance.format(abs(this))
    // Zero, including -0.0, gets no sign at all.
    return if (this > 0) "+$number" else if (this < 0) "-$number" else number
}

/**
 * The value is clamped to 0..100 and then divided by 20, so 85 gives 4.25 and 130 gives 5.0.
 */
fun Int.toFiveStarsRating(): Float =
    this.coerceIn(0, 100) / 20f

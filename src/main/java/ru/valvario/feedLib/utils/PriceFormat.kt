/*
 * Selects two decimals (long_) or none (short_) for NumberFormatter.price.
 */
package ru.valvario.feedLib.utils

enum class PriceFormat {
    short_,
    long_
}

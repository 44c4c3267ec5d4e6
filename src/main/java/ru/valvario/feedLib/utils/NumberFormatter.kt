/*
 * Builds locale-aware display strings for prices and percentages, with an enum choosing the
 * precision. A price is the currency symbol from StringUtils followed directly by the number.
 */
package ru.valvario.feedLib.utils

import java.util.Locale

object NumberFormatter {
    /**
     * With long_, 12.5 gives the symbol then "12.50" in a dot-decimal locale; short_ rounds half
     * up, giving "13".
     */
    fun price(currency: String?, price: Double, type: PriceFormat = PriceFormat.long_): String {
        val currencySymbol = StringUtils.toCurrencySymbol(currency)
        return String.format(
            Locale.getDefault(),
            "%1\$s%2\$${priceFormat(type)}",
            currencySymbol,
            price
        )
    }

    private fun priceFormat(type: PriceFormat) = when (type) {
        PriceFormat.long_ -> ".2f"
        PriceFormat.short_ -> ".0f"
    }

    /**
     * Both formats keep two decimals, so 3.456 becomes "3.46%" with long_ and "3.46" with short_.
     */
    fun percent(percent: Double, type: PercentFormat = PercentFormat.long_): String {
        val format = when (type) {
            PercentFormat.long_ -> "%.2f%%"
            PercentFormat.short_ -> "%.2f"
        }
        return String.format(Locale.getDefault(), format, percent)
    }
}

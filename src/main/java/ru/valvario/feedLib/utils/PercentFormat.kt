/*
 * Selects whether NumberFormatter.percent appends a percent sign.
 */
package ru.valvario.feedLib.utils

enum class PercentFormat {
    short_,
    long_
}

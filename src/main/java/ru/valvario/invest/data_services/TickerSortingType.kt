/*
 * Maps ticker sorting modes to their string codes; fromString does the reverse lookup.
 */
package ru.valvario.invest.data_services

import java.util.NoSuchElementException

// тип сортировки тикеров
enum class TickerSortingType(val sortingType: String) {
    ALPHABET("alphabet"),
    LEADERS("leaders");

    // парсим тип сортировки из строки
    companion object {
        /**
         * Scans both constants with an exact, case-sensitive match: "leaders" gives LEADERS, while
         * "Leaders" falls through and throws.
         */
        fun fromString(type: String): TickerSortingType {
            for (tickerType in values()) {
                if (tickerType.sortingType == type) {
                    return tickerType
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}

package ru.valvario.invest.common

/**
 * Kind of ticker list a screen shows. The Int code travels in fragment arguments, and fromInt
 * turns it back into the type.
 */
enum class TickerListType(val type: Int) {
    CURRENCY(0),
    GOODS(1),
    BOND(2),
    SHARE(3),
    DAILY_TICKERS(4),
    DAILY_RISES(5),
    DAILY_FALLS(6),
    DIVIDENDS(7);

    companion object {
        /**
         * Null, or a code no type has, gives null.
         */
        fun fromInt(type: Int?): TickerListType? = values().firstOrNull { it.type == type }
    }
}

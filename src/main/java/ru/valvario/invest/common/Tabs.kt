package ru.valvario.invest.common

/**
 * The five bottom navigation tabs of the main screen.
 */
enum class Tabs {
    FEED,
    ACADEMY,
    PROFILE,
    PULT,
    NOTIFICATIONS
}

package ru.valvario.feedLib.feed.presentation

/**
 * Callbacks for the rate-app row's buttons; three of them receive a position.
 */
interface IRateAppListener {
    fun onRateAppClick(position: Int)
    fun onLaterClick(position: Int)
    fun onCloseClick(position: Int)
    fun sendLetterClick()
}

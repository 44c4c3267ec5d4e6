/*
 * Callbacks from EventsAdapter for paging near the list end and for event taps by news id.
 */
package ru.valvario.invest.screens.notifications

interface IEventListListener {

    fun loadNextPage()

    fun onEventClicked(newsId: String)
}

/*
 * Fetches events from the repository in pages and flattens them into list items, adding a date
 * header wherever the day changes. load() fetches the first page with no cursor. loadNextPage()
 * passes the id of the last shown event to fetch older ones. Both share the loading flag, so
 * requests never overlap, and they append to eventsList. canLoadNextPage starts false, so paging
 * works only after load() returns a full page.
 */
package ru.valvario.invest.screens.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.truncateTime
import ru.valvario.invest.network.model.response.Event
import ru.valvario.invest.repository.INotificationsRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.notifications.mappers.toViewData

class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: INotificationsRepository
) : ViewModel() {

    /**
     * Set before the coroutine starts and cleared when it ends, so calls made while a request is
     * in flight return at once.
     */
    private var loading = false
    private var canLoadNextPage = false


    /**
     * Header and content items in display order; it is only appended to, never cleared.
     */
    private val eventsList = arrayListOf<IEventItem>()

    val notificationsActions = MutableLiveData<NotificationsAction>()

    fun load() {
        if (loading) return
        loading = true
        viewModelScope.launch {

            notificationsActions.value = NotificationsAction.ShowSkeletons

            val result = notificationsRepository.getEvents(null, null)
            if (result is Result.Success) {
                val events = result.data
                if (events.isEmpty()) {
                    notificationsActions.value = NotificationsAction.ShowEmpty
                } else {
                    // a full page means more events may follow
                    if (events.size == CommonValues.EVENTS_DOWNLOAD_LIMIT) {
                        // Only set to true here; a short first page leaves it false.
                        canLoadNextPage = true
                    }

                    // Starting at 0 makes the first event get a header. For days A, A, B the list
                    // becomes header A, A, A, header B, B.
                    var currentDate = 0L
                    addToEventsList(events, currentDate)

                    // A copy: the adapter ignores a list it was already given, so new events would
                    // not show if the same instance were sent again.
                    notificationsActions.value = NotificationsAction.ShowNotifications(eventsList.toList())
                }
            } else if (result is Result.Error) {
                // No other action follows, so the skeletons stay on screen.
                notificationsActions.value = NotificationsAction.ShowError
            }
            loading = false
        }
    }

    fun loadNextPage() {
        if (loading || !canLoadNextPage) {
            return
        }
        loading = true
        viewModelScope.launch {

            val lastEvent = eventsList.lastOrNull()
            // Guards an empty list; it also rejects a header as the last item, though
            // addToEventsList always ends with content.
            if (lastEvent == null || lastEvent !is EventContentItem) {
                loading = false
                return@launch
            }

            notificationsActions.value = NotificationsAction.ShowProgress(true)

            val olderThanId = lastEvent.event.id
            // Seeded with the day of the last shown event, so a next page that starts on that same
            // day adds no duplicate header.
            var currentDate = truncateTime(lastEvent.event.timestamp)

            // Older events are those before the last one shown.
            val result = notificationsRepository.getEvents(
                olderThanId, null
            )
            if (result is Result.Success) {
                val events = result.data
                // A short page ends paging for good; a full page keeps it open.
                if (events.size < CommonValues.EVENTS_DOWNLOAD_LIMIT) {
                    canLoadNextPage = false
                }

                addToEventsList(events, currentDate)

                notificationsActions.value = NotificationsAction.ShowProgress(false)
                notificationsActions.value = NotificationsAction.ShowNotifications(eventsList.toList())
            } else if (result is Result.Error) {
                notificationsActions.value = NotificationsAction.ShowError
            }

            loading = false
        }

    }

    /**
     * Headers depend on consecutive events sharing a day, so the events must arrive sorted by
     * time, or a day's header repeats.
     */
    private fun addToEventsList(events: List<Event>, currentDateParameter: Long) {
        var currentDate = currentDateParameter
        events.forEach {
            val newsDate = truncateTime(it.timestamp)
            if (currentDate != newsDate) {
                eventsList.add(EventHeaderItem(newsDate))
                currentDate = newsDate
            }
            eventsList.add(EventContentItem(it.toViewData()))
        }
    }
}

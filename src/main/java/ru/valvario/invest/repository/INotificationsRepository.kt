/*
 * Declares suspend operations for push token updates, tag subscriptions, a stored last
 * notification id, and paged event loading.
 */
package ru.valvario.invest.repository

import ru.valvario.invest.network.model.response.Event

interface INotificationsRepository {
    suspend fun updateToken(token: String)
    suspend fun subscribe(tags: Set<String>)
    suspend fun getLastNotificationId(): Int
    suspend fun setLastNotificationId(id: Int)
    suspend fun getEvents(before: String?, after: String?): Result<List<Event>>
}

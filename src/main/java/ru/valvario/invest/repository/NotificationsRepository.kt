/*
 * Keeps a push token in SharedPreferences and uses it to register notification tags and to fetch
 * events from the API. It also stores the id of the last seen notification. updateToken must have
 * stored a token first: without one, subscribe makes no call and getEvents returns an empty
 * success. Failures in subscribe and setLastNotificationId are only logged, while getEvents
 * reports them as Result.Error.
 */
package ru.valvario.invest.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.network.model.response.Event
import timber.log.Timber

class NotificationsRepository @Inject constructor(
    private val api: IBaseApi,
    private val sharedPreferences: SharedPreferences,
    private val bundleId: String,
) : INotificationsRepository {
    override suspend fun updateToken(token: String) {
        // Writes only when the value differs, so passing the same token again skips a preference
        // write.
        if (sharedPreferences.getString(KEY_PUSH_TOKEN, null) != token) {
            sharedPreferences.edit { putString(KEY_PUSH_TOKEN, token) }
        }
    }

    override suspend fun subscribe(tags: Set<String>) {
        try {
            val token = sharedPreferences.getString(KEY_PUSH_TOKEN, null)
            if (token != null) {
                // Tags go as one comma-joined string, e.g. {"a","b"} becomes "a,b"; an empty set
                // sends an empty string.
                api.subscibe(token, bundleId, tags.joinToString(","))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override suspend fun getEvents(before: String?, after: String?): Result<List<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // Without a stored token the request is skipped, and an empty list is reported as
                // success rather than as an error.
                val token = sharedPreferences.getString(KEY_PUSH_TOKEN, null)
                    ?: return@withContext Result.Success(listOf())

                val response = api.getEvents(token, before, after)
                return@withContext Result.Success(response.items)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    override suspend fun setLastNotificationId(id: Int) {
        try {
            sharedPreferences.edit {
                putInt(KEY_ID, id)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override suspend fun getLastNotificationId(): Int =
        withContext(Dispatchers.IO) {
            try {
                // Returns 0 both when no id was ever stored and when reading fails, so a caller
                // cannot tell these from a stored 0.
                sharedPreferences.getInt(KEY_ID, 0)
            } catch (e: Exception) {
                0
            }
        }

    companion object {
        const val KEY_ID = "id"
        const val KEY_PUSH_TOKEN = "push_token"
    }
}

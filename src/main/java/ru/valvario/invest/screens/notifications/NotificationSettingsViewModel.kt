/*
 * Tracks whether news notifications are on, using the string set "subscribed_tags" in shared
 * preferences. It sends changes to the notifications repository. init reads the stored set and
 * posts whether it holds the news tag. Each add or remove builds the full new tag set and records
 * it as pending. A coroutine then subscribes with that set and saves it only if the call succeeds.
 */
package ru.valvario.invest.screens.notifications

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.valvario.invest.repository.INotificationsRepository

import timber.log.Timber

class NotificationSettingsViewModel @Inject constructor(
    private val notificationsRepository: INotificationsRepository,
    @Named("APP_ID_PREFS")
    private val sharedPreferences: SharedPreferences) : ViewModel() {

    private val _newsSelected = MutableLiveData<Boolean>()
    private val isNewsSelected: LiveData<Boolean> = _newsSelected

    private val subscriptionMutex = Mutex()
    /**
     * Holds the last requested set before it is saved, so quick toggles build on each other. For
     * example, adding and then removing news gives {news} and then {}, even if nothing has been
     * written yet.
     */
    private var pendingTags: Set<String>? = null

    fun isNewsSelected(): LiveData<Boolean> {
        return isNewsSelected
    }

    fun init() {
        // A missing key returns null and is treated as no subscriptions.
        val subscribedTags = sharedPreferences.getStringSet("subscribed_tags", null) ?: emptySet()
        _newsSelected.postValue(subscribedTags.contains(SubscriptionTags.news.tag))
    }

    fun addSubscription(tag: SubscriptionTags) {
        val subscribedTags = pendingTags ?: sharedPreferences.getStringSet("subscribed_tags", null) ?: emptySet()
        // Set plus returns a new set, and adding a tag that is already there leaves it unchanged.
        val newTags = subscribedTags + tag.tag
        updateSubscription(newTags)
    }

    fun removeSubscription(tag: SubscriptionTags) {
        val subscribedTags = pendingTags ?: sharedPreferences.getStringSet("subscribed_tags", null) ?: emptySet()
        val newTags = subscribedTags - tag.tag
        updateSubscription(newTags)
    }

    private fun updateSubscription(tags: Set<String>) {
        pendingTags = tags
        viewModelScope.launch {
            // The mutex lets only one subscribe-and-save run at a time.
            subscriptionMutex.withLock {
                try {
                    notificationsRepository.subscribe(tags)
                    // Preferences are written only after subscribe returns. On an exception the
                    // stored set keeps its old value while pendingTags keeps the failed one.
                    sharedPreferences.edit().apply{
                        putStringSet("subscribed_tags", tags)
                        apply()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}

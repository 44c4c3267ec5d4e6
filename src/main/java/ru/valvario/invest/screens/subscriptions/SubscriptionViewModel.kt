/*
 * Loads the rubric and tag subscription lists for a screen and passes the user's subscription
 * changes to the repository. Each load fetches from the repository. On success it saves the data,
 * then collects a repository flow that keeps the matching LiveData updated. On failure, including
 * a thrown exception, it posts to that list's own error LiveData. Both loads start on construction
 * and run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package ru.valvario.invest.screens.subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.subscriptions.mappers.toViewData
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData

class SubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: ISubscriptionRepository
): ViewModel() {
    /**
     * Replaced with the freshly mapped list on every flow emission, not only after the first
     * fetch.
     */
    val rubrics = MutableLiveData<List<SubscriptionViewData>>()
    val tags = MutableLiveData<List<SubscriptionViewData>>()
    /**
     * Separate error channels let one list fail while the other still loads.
     */
    val errorsTags = MutableLiveData<Exception>()
    val errorsRubrics = MutableLiveData<Exception>()

    init {
        loadRubrics()
        loadTags()
    }

    fun loadTags() {
        viewModelScope.launch {
            // The try/catch turns a thrown exception into Result.Error, so the when below handles
            // both outcomes the same way.
            val result = async {
                try {
                    subscriptionRepository.getAllTags()
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }.await()
            when (result) {
                is Result.Success -> {
                    // Saved before collecting, so the flow emits the data just fetched.
                    subscriptionRepository.saveAllSubscriptions(result.data)
                    // collect suspends while the flow keeps emitting, so each call to loadTags
                    // leaves one more collector running.
                    subscriptionRepository.getAllTagsFlow().collect {
                        tags.value = it.map { it.toViewData() }
                    }
                }
                is Result.Error -> {
                    errorsTags.value = result.exception
                }
            }
        }

    }

    fun loadRubrics() {
        viewModelScope.launch {
            val result = async {
                try {
                    subscriptionRepository.getAllRubrics()
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }.await()
            when (result) {
                is Result.Success -> {
                    subscriptionRepository.saveAllSubscriptions(result.data)
                    subscriptionRepository.getAllRubricsFlow().collect {
                        rubrics.value = it.map { it.toViewData() }
                    }
                }
                is Result.Error -> {
                    errorsRubrics.value = result.exception
                }
            }
        }
    }

    fun subscribeUser(subscriptionViewData: SubscriptionViewData) {
        viewModelScope.launch {
            when (subscriptionViewData.type) {
                SubscriptionType.RUBRIC -> {
                    // Sends the item's id with its isSubscribed value as it is; types other than
                    // RUBRIC and TAG send nothing.
                    subscriptionRepository.changeUserSubscription(subscriptionViewData.id, subscriptionViewData.isSubscribed)
                }
                SubscriptionType.TAG -> {
                    subscriptionRepository.changeUserSubscription(subscriptionViewData.id, subscriptionViewData.isSubscribed)
                }
                else -> {}
            }
        }
    }
}

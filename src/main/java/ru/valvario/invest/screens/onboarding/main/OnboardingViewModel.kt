/*
 * Loads the onboarding topics from the subscription repository, saves them back through the
 * repository, and publishes them as view data in interestingTopicsResult. It also turns a single
 * topic toggle into a repository subscription change. All work runs in viewModelScope, on the main
 * dispatcher, so the coroutines are cancelled when the view model is cleared and LiveData can be
 * set directly.
 */
package ru.valvario.invest.screens.onboarding.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.subscriptions.mappers.toViewData
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

class OnboardingViewModel @Inject constructor(
    private val subscriptionRepository: ISubscriptionRepository
) : ViewModel() {

    val interestingTopicsResult = MutableLiveData<Result<List<SubscriptionViewData>>>()

    fun loadTopics() {
        viewModelScope.launch {
            // Any exception from the request becomes a Result.Error, so observers get an error
            // value instead of a crash.
            val result: Result<List<UserSubscriptionModel>> = try {
                subscriptionRepository.getInterestingTopics()
            } catch (e: Exception) {
                Result.Error(e)
            }

            when (result) {
                is Result.Success -> {
                    // The topics are saved before they are published, so the view data appears
                    // only after the save returns.
                    subscriptionRepository.saveAllSubscriptions(result.data)
                    interestingTopicsResult.value = Result.Success(result.data.map { it.toViewData() })
                }

                is Result.Error -> {
                    interestingTopicsResult.value = Result.Error(result.exception)
                }
            }
        }
    }

    /**
     * Expects isSubscribed to already hold the desired state, as onSubjectSelected sets it before
     * calling.
     */
    fun subscribeUser(subscriptionViewData: SubscriptionViewData) {
        viewModelScope.launch {
            // RUBRIC and TAG make the same repository call. Any other type is ignored, with no
            // call and no feedback.
            when (subscriptionViewData.type) {
                SubscriptionType.RUBRIC ->
                    subscriptionRepository.changeUserSubscription(
                        subscriptionViewData.id,
                        subscriptionViewData.isSubscribed
                    )

                SubscriptionType.TAG ->
                    subscriptionRepository.changeUserSubscription(
                        subscriptionViewData.id,
                        subscriptionViewData.isSubscribed
                    )

                else -> {
                }
            }
        }
    }
}

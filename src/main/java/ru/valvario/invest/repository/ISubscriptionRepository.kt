/*
 * Declares subscription data access in three groups: one-shot suspend reads wrapped in Result,
 * suspend writes that change or save models, and non-suspend methods that return Flows of selected
 * subscriptions, rubrics and tags.
 */
package ru.valvario.invest.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

interface ISubscriptionRepository {
    suspend fun getInterestingTopics(): Result<List<UserSubscriptionModel>>

    suspend fun getAllTags(): Result<List<UserSubscriptionModel>>
    suspend fun getAllRubrics(): Result<List<UserSubscriptionModel>>
    /**
     * Unlike the other getters, the data is nullable: Success(null) means nothing is stored for
     * this id.
     */
    suspend fun getSubscription(id: String): Result<UserSubscriptionModel?>
    suspend fun getSelectedTags(): Result<List<UserSubscriptionModel>>

    /**
     * Sets the subscribed state of the subscription with this id.
     */
    suspend fun changeUserSubscription(
        id: String,
        isSubscribed: Boolean
    )

    suspend fun saveSubscription(subscription: UserSubscriptionModel)
    /**
     * Takes the whole list in one call, unlike saveSubscription, which takes a single model.
     */
    suspend fun saveAllSubscriptions(subscriptions: List<UserSubscriptionModel>)

    /**
     * Not suspend, because building a Flow does no work until it is collected.
     */
    fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionModel>>
    fun getAllRubricsFlow(): Flow<List<UserSubscriptionModel>>
    fun getAllTagsFlow(): Flow<List<UserSubscriptionModel>>
}

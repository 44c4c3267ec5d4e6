/*
 * Declares local storage of rubric and tag subscriptions: suspending writes and lookups alongside
 * Flow-based reads that callers collect to receive ongoing updates.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.database.entity.UserSubscriptionEntity
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

interface ISubscriptionDatabaseService {

	suspend fun saveUserSubscriptions(subscriptions: List<UserSubscriptionModel>)

	suspend fun saveUserSubscription(subscription: UserSubscriptionModel)

	/**
	 * Rubrics and tags come back as the same entity type, so the split between them is made by the
	 * implementation.
	 */
	fun getRubricsFlow(): Flow<List<UserSubscriptionEntity>>

	fun getTagsFlow(): Flow<List<UserSubscriptionEntity>>

	suspend fun getSubscription(id: String): UserSubscriptionEntity?

	suspend fun changeUserSubscriptionStatus(id: String, isSubscribed: Boolean)

	fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionEntity>>

	suspend fun getSelectedRubrics(): List<UserSubscriptionEntity>

	suspend fun getSelectedTags(): List<UserSubscriptionEntity>
}

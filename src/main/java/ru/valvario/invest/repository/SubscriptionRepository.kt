/*
 * Reads and writes the user's subscriptions (rubrics, tags and interesting topics) by drawing on a
 * network service and a database service, and converts their results into UserSubscriptionModel.
 * Every suspend method runs its service call on Dispatchers.IO. The database reads that return one
 * value catch exceptions and return them as Result.Error, while the network reads return only
 * Result.Success and let failures escape to the caller. The Flow methods map each list the
 * database emits; they add no dispatcher switch of their own.
 */
package ru.valvario.invest.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.valvario.invest.data_services.ISubscriptionDatabaseService
import ru.valvario.invest.data_services.ISubscriptionNetworkService
import ru.valvario.invest.screens.subscriptions.mappers.mapToSubscriptionModel
import ru.valvario.invest.screens.subscriptions.mappers.toModel
import ru.valvario.invest.screens.subscriptions.mappers.toRubricModel
import ru.valvario.invest.screens.subscriptions.mappers.toTagModel
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

/**
 * The two services are injected, and the repository keeps no state of its own between calls.
 */
class SubscriptionRepository @Inject constructor(
    private val subscriptionNetworkService: ISubscriptionNetworkService,
    private val subscriptionDatabaseService: ISubscriptionDatabaseService
) : ISubscriptionRepository {
    override suspend fun getSubscription(id: String): Result<UserSubscriptionModel?> =
        withContext(Dispatchers.IO) {
            try {
                // A missing row gives a null entity, and the safe call then yields
                // Result.Success(null) rather than an error.
                val modelEntity = subscriptionDatabaseService.getSubscription(id)
                val model = modelEntity?.toModel()
                Result.Success(model)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    override suspend fun getSelectedTags(): Result<List<UserSubscriptionModel>> =
        withContext(Dispatchers.IO) {
            try {
                val list = subscriptionDatabaseService.getSelectedTags().map { it.toModel() }
                Result.Success(list)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    override suspend fun getAllRubrics(): Result<List<UserSubscriptionModel>> =
        withContext(Dispatchers.IO) {
            // This call has no try/catch, so a network exception propagates out of withContext to
            // the caller.
            val rubrics = subscriptionNetworkService.getAllRubrics()

            val list = rubrics.map { it.toRubricModel() }

            Result.Success(list)
        }

    /**
     * The mapping runs again for each list the database emits, in the collector's context.
     */
    override fun getAllRubricsFlow(): Flow<List<UserSubscriptionModel>> =
        subscriptionDatabaseService.getRubricsFlow().map { it.map { entity -> entity.toModel() } }

    override suspend fun getAllTags(): Result<List<UserSubscriptionModel>> =
        withContext(Dispatchers.IO) {
            val tags = subscriptionNetworkService.getAllTags()

            val list = tags.map { it.toTagModel() }

            Result.Success(list)
        }

    override fun getAllTagsFlow(): Flow<List<UserSubscriptionModel>> =
        subscriptionDatabaseService.getTagsFlow().map { it.map { entity -> entity.toModel() } }

    override suspend fun saveSubscription(subscription: UserSubscriptionModel) {
        withContext(Dispatchers.IO) {
            // The model is passed to the database service as it is, with no mapping in this class.
            subscriptionDatabaseService.saveUserSubscription(subscription)
        }
    }

    override suspend fun saveAllSubscriptions(subscriptions: List<UserSubscriptionModel>) {
        withContext(Dispatchers.IO) {
            subscriptionDatabaseService.saveUserSubscriptions(subscriptions)
        }
    }

    override suspend fun getInterestingTopics(): Result<List<UserSubscriptionModel>> =
        withContext(Dispatchers.IO) {
            val interestingTopics = subscriptionNetworkService.getInterestingTopics()

            // Topics are converted by a plain function instead of an extension, but they yield the
            // same model type as the rubrics and tags.
            val list = interestingTopics.map { mapToSubscriptionModel(it) }

            Result.Success(list)
        }

    override suspend fun changeUserSubscription(
        id: String,
        isSubscribed: Boolean
    ) {
        withContext(Dispatchers.IO) {
            // This only updates stored state; nothing is sent to the network service.
            subscriptionDatabaseService.changeUserSubscriptionStatus(
                id,
                isSubscribed
            )
        }
    }

    override fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionModel>> =
        subscriptionDatabaseService.getSelectedSubscriptionsFlow().map {
            it.map { entity -> entity.toModel() }
        }

}

/*
 * Declares suspending network fetches of rubric and tag lists, all returning the same response
 * model.
 */
package ru.valvario.invest.data_services

import ru.valvario.invest.screens.subscriptions.models.RubricOrTagResponseData

interface ISubscriptionNetworkService {

	suspend fun getInterestingTopics(): List<RubricOrTagResponseData>

	suspend fun getAllRubrics(): List<RubricOrTagResponseData>

	suspend fun getAllTags(): List<RubricOrTagResponseData>
}

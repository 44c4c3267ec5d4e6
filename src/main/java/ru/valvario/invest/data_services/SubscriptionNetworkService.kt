/*
 * Fetches subscription topics over the network. Each method calls one endpoint on the injected API
 * and returns just the response's items list, so callers get plain lists. Errors from the API call
 * propagate unchanged.
 */
package ru.valvario.invest.data_services

import javax.inject.Inject
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.screens.subscriptions.models.RubricOrTagResponseData

// Сервис для работы с сетью для подписок
class SubscriptionNetworkService @Inject constructor(
    private val newsApi: IBaseApi
) : ISubscriptionNetworkService {
    // рекомендованные рубрики + теги
    override suspend fun getInterestingTopics(): List<RubricOrTagResponseData> {
        // Recommended topics come back as one list mixing rubrics and tags.
        return newsApi.getInterestingTopics().items
    }

    // все рубрики
    override suspend fun getAllRubrics(): List<RubricOrTagResponseData> {
        return newsApi.getAllRubrics().items
    }

    // все теги
    override suspend fun getAllTags(): List<RubricOrTagResponseData> {
        return newsApi.getAllTags().items
    }
}

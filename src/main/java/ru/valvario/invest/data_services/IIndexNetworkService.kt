/*
 * Declares one suspend call that returns index data in its network response form.
 */
package ru.valvario.invest.data_services

import ru.valvario.invest.network.model.response.IndexResponseData

interface IIndexNetworkService {
    suspend fun getIndexes(): List<IndexResponseData>
}

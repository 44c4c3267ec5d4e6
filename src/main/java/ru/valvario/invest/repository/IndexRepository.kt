/*
 * Loads market indexes from the network service on the IO dispatcher, maps each response item to
 * the Index model, and wraps the outcome in Result.
 */
package ru.valvario.invest.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.invest.data_services.IIndexNetworkService
import ru.valvario.invest.network.model.response.IndexResponseData
import ru.valvario.invest.screens.pult.indexes.Index
import ru.valvario.invest.screens.pult.indexes.mappers.toModel

class IndexRepository @Inject constructor(
    private val indexNetworkService: IIndexNetworkService,
) : IIndexRepository {
    override suspend fun getIndexes(): Result<List<Index>> =
        withContext(Dispatchers.IO) {
            try {
                val response = indexNetworkService.getIndexes()
                val model = response.map { obj: IndexResponseData ->
                    obj.toModel()
                }
                return@withContext Result.Success(model)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
}

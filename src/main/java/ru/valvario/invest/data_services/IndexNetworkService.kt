/*
 * Loads indexes through the base API on the IO dispatcher, suspending the caller until the call
 * returns, and hands back only the response's items.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.network.model.response.IndexResponseData

class IndexNetworkService(private val baseApi: IBaseApi) : IIndexNetworkService {
	override suspend fun getIndexes(): List<IndexResponseData> {
		return withContext(Dispatchers.IO) {
			baseApi.getIndexes().items
		}
	}
}

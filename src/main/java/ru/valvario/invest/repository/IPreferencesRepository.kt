/*
 * Declares suspend getters and setters for the ticker sorting choice of four categories: shares,
 * bonds, currencies and goods. Each pair reads and writes one TickerSortingType.
 */
package ru.valvario.invest.repository

import ru.valvario.invest.data_services.TickerSortingType

interface IPreferencesRepository {
    suspend fun getShareSort(): TickerSortingType
    suspend fun getBondSort(): TickerSortingType
    suspend fun getCurrencySort(): TickerSortingType
    suspend fun getGoodsSort(): TickerSortingType
    suspend fun setShareSort(sort: TickerSortingType)
    suspend fun setBondSort(sort: TickerSortingType)
    suspend fun setCurrencySort(sort: TickerSortingType)
    suspend fun setGoodsSort(sort: TickerSortingType)
}

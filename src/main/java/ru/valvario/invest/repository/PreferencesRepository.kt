/*
 * Persists a chosen TickerSortingType per ticker category (currency, bond, share, goods) in a
 * private SharedPreferences file. Each setter stores the type's sortingType string. Each getter
 * reads that string back and converts it with TickerSortingType.fromString, falling back to the
 * LEADERS string when the category was never set.
 */
package ru.valvario.invest.repository

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.valvario.invest.data_services.TickerSortingType

class PreferencesRepository @Inject constructor(
    context: Context,
) : IPreferencesRepository {
    /**
     * Kept as the string form so it can serve directly as the getString default.
     */
    private val defaultSortingType = TickerSortingType.LEADERS.sortingType
    private val tickerSortingSp: SharedPreferences =
        context.getSharedPreferences("TICKER_SORTING_KEY_PREFS", Context.MODE_PRIVATE)

    override suspend fun getCurrencySort(): TickerSortingType =
        TickerSortingType.fromString(
            tickerSortingSp.getString(CURRENCY_SORTING, defaultSortingType)!!,
        )

    override suspend fun getBondSort(): TickerSortingType =
        TickerSortingType.fromString(
            tickerSortingSp.getString(BOND_SORTING, defaultSortingType)!!,
        )

    override suspend fun getShareSort(): TickerSortingType =
        TickerSortingType.fromString(
            tickerSortingSp.getString(SHARE_SORTING, defaultSortingType)!!,
        )

    override suspend fun getGoodsSort(): TickerSortingType =
        TickerSortingType.fromString(
            tickerSortingSp.getString(
                GOODS_SORTING,
                defaultSortingType,
            )!!,
        )

    override suspend fun setCurrencySort(sort: TickerSortingType) {
        // apply() writes to disk asynchronously and reports no failure; a getter called right
        // afterwards already sees the new value in memory.
        tickerSortingSp.edit().putString(CURRENCY_SORTING, sort.sortingType).apply()
    }

    override suspend fun setBondSort(sort: TickerSortingType) {
        tickerSortingSp.edit().putString(BOND_SORTING, sort.sortingType).apply()
    }

    override suspend fun setShareSort(sort: TickerSortingType) {
        tickerSortingSp.edit().putString(SHARE_SORTING, sort.sortingType).apply()
    }

    override suspend fun setGoodsSort(sort: TickerSortingType) {
        tickerSortingSp.edit().putString(GOODS_SORTING, sort.sortingType).apply()
    }

    companion object {
        private const val CURRENCY_SORTING = "CURRENCY_SORTING"
        private const val BOND_SORTING = "BOND_SORTING"
        private const val SHARE_SORTING = "SHARE_SORTING"
        private const val GOODS_SORTING = "GOODS_SORTING"
    }
}

/*
 * Declares one suspend call that loads the index list, wrapped in Result.
 */
package ru.valvario.invest.repository

import ru.valvario.invest.screens.pult.indexes.Index

interface IIndexRepository {
    suspend fun getIndexes(): Result<List<Index>>
}

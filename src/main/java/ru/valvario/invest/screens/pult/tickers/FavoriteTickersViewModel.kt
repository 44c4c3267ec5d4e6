/*
 * Keeps the favorite tickers list live by copying each repository flow emission into tickers,
 * starts a full ticker fetch whose failures are posted to errors, and saves the edits buffered in
 * possiblySavingTickers back to the repository.
 */
package ru.valvario.invest.screens.pult.tickers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import timber.log.Timber

class FavoriteTickersViewModel @Inject constructor(
    private val tickersRepository: ITickersRepository
) : ViewModel() {

    val tickers = MutableLiveData<List<TickerModel>>()
    val errors = MutableLiveData<Exception>()

    /**
     * Edits waiting to be saved, keyed by Int; saving sends only each value's additionDataModel.
     */
    val possiblySavingTickers = mutableMapOf<Int, TickerModel>()

    /**
     * Подписываемся на список избранных акций при инициализации
     * и запрашиваем весь список акций
     */
    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and each emission replaces the
            // whole list.
            tickersRepository.getFavoritesTickers().collect {
                tickers.value = it
            }
        }
        loadTickers()
    }

    fun loadTickers() {
        viewModelScope.launch {

            // The fetch result is awaited before the branch runs.
            when (val actionState = async { tickersRepository.fetchAllTickers() }.await()) {
                is Result.Success -> {
                    Timber.d("Tickers successfully fetched")
                }
                is Result.Error -> {
                    Timber.d("Tickers fetch error: ${actionState.exception}")
                    // Only failures are published here; a successful fetch does not set tickers.
                    errors.value = actionState.exception
                }
            }
        }
    }

    fun saveChangesInTickers() {
        viewModelScope.launch {
            // With no buffered edits the repository is not called.
            if (possiblySavingTickers.isNotEmpty()) {
                tickersRepository.insertOrUpdateAdditionData(
                    possiblySavingTickers.values.map {
                        it.additionDataModel
                    }
                )
            }
        }
    }

}

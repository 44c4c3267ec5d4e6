/*
 * Holds the ticker list for the onboarding screen: fetchTickers refreshes the repository and then
 * publishes the list read back from it, or the refresh error, and subscribeUser writes one
 * subscription record.
 */
package ru.valvario.invest.screens.onboarding.pult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerModel

class PultOnboardingViewModel @Inject constructor(
    private val tickersRepository: ITickersRepository
) : ViewModel() {
    val tickersResult = MutableLiveData<Result<List<TickerModel>>>()

    fun fetchTickers() {
        viewModelScope.launch {
            val result = tickersRepository.fetchAllTickers()
            when (result) {
                is Result.Success -> {
                    // The fetched result's data is not used; on success the list is the first
                    // value of the repository's getAllTickers flow, a one-off snapshot.
                    tickersResult.value = Result.Success(tickersRepository.getAllTickers().first())
                }
                is Result.Error -> tickersResult.value = Result.Error(result.exception)
            }
        }
    }

    fun subscribeUser(tickerAdditionDataModel: TickerAdditionDataModel) {
        viewModelScope.launch {
            // The single record is wrapped in a one-element list for the batch insert-or-update
            // call.
            tickersRepository.insertOrUpdateAdditionData(listOf(tickerAdditionDataModel))
        }
    }
}

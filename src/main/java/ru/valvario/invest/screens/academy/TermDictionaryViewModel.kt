/*
 * Loads all dictionary terms in the ViewModel's coroutine scope and publishes screen states
 * through LiveData for an observer to render. Each loadTerms call first emits the skeleton state,
 * then either the mapped term rows or an error.
 */
package ru.valvario.invest.screens.academy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.IAcademyRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.academy.term.toDictionaryViewData

class TermDictionaryViewModel @Inject constructor(private val academyRepository: IAcademyRepository) :
    ViewModel() {

    val termDictionaryActions = MutableLiveData<TermDictionaryAction>()

    fun loadTerms() {
        viewModelScope.launch {

            // Skeletons are set before the suspend call, so the screen shows loading until a
            // result arrives.
            termDictionaryActions.value = TermDictionaryAction.ShowTermsSkeletons

            val result = academyRepository.getAllTerms()

            when (result) {
                is Result.Success -> {
                    // Each repository term becomes one view row, kept in the same order.
                    val data = result.data.map {
                        it.toDictionaryViewData()
                    }

                    termDictionaryActions.value = TermDictionaryAction.ShowTerms(data)
                }
                is Result.Error -> {
                    termDictionaryActions.value = TermDictionaryAction.ShowError
                }
            }
        }
    }
}

/*
 * Loads all advices from the academy repository in a coroutine tied to this view model's lifetime.
 * It reports progress through one LiveData stream: a skeleton state first, then either the mapped
 * advice list or an error state.
 */
package ru.valvario.invest.screens.academy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.IAcademyRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.academy.advices.toViewData

class AllAdvicesViewModel @Inject constructor(
    private val academyRepository: IAcademyRepository,
) : ViewModel() {

    val advisesActions = MutableLiveData<AllAdvicesAction>()

    fun loadAdvices() {
        viewModelScope.launch {
            // Emitted before the suspending repository call, so observers show placeholders while
            // the request runs.
            advisesActions.value = AllAdvicesAction.ShowAdvicesSkeletons
            when (val eventsResult = academyRepository.getAllAdvices()) {
                is Result.Success -> {
                    // Each repository item is converted to view data here, so observers never
                    // receive repository models.
                    advisesActions.value = AllAdvicesAction.ShowAdvices(data = eventsResult.data.map { it.toViewData() })
                }
                is Result.Error -> {
                    advisesActions.value = AllAdvicesAction.ShowError
                }
            }
        }
    }
}

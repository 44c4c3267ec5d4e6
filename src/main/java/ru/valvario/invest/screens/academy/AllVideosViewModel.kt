/*
 * Loads all videos from the academy repository in a coroutine tied to this view model's lifetime.
 * It reports progress through one LiveData stream: a skeleton state first, then either the mapped
 * video list or an error state.
 */
package ru.valvario.invest.screens.academy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.IAcademyRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.academy.videos.toViewData

class AllVideosViewModel @Inject constructor(
    private val academyRepository: IAcademyRepository,
) : ViewModel() {

    val videosActions = MutableLiveData<AllVideosAction>()

    fun loadVideos() {
        viewModelScope.launch {
            // Set before the suspending fetch, so placeholders are visible for as long as the
            // request runs.
            videosActions.value = AllVideosAction.ShowVideosSkeletons
            when (val videosResult = academyRepository.getAllVideos()) {
                is Result.Success -> {
                    // The repository items are mapped to view data before posting, so observers
                    // receive only display-ready items.
                    videosActions.value = AllVideosAction.ShowVideos(
                        data = videosResult.data.map { it.toViewData() }
                    )
                }
                is Result.Error -> {
                    videosActions.value = AllVideosAction.ShowError
                }
            }
        }
    }
}

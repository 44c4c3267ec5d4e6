/*
 * Loads three independent parts of the academy screen: advices, videos and a random term. Each
 * load runs in its own coroutine and posts a skeleton state to that section's LiveData before the
 * repository call, then posts either the mapped view data or a screen-wide error. Section results
 * go to their own LiveData, but a failure in any section goes to academyActions. Only loadAdvises
 * resets academyActions to ShowContent, so an error shown after a videos or term failure stays
 * until advices are loaded again.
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
import ru.valvario.invest.screens.academy.term.toViewData
import ru.valvario.invest.screens.academy.videos.toViewData

class AcademyViewModel @Inject constructor(
    private val academyRepository: IAcademyRepository): ViewModel() {

    /**
     * Screen-level state, set to ShowContent by loadAdvises and to ShowError by a failure in any
     * loader.
     */
    val academyActions = MutableLiveData<AcademyAction>()
    val advisesActions = MutableLiveData<AdvicesAction>()
    val videosActions = MutableLiveData<VideosAction>()
    val termActions = MutableLiveData<TermAction>()

    fun loadAdvises() {
        viewModelScope.launch {
            // This is the only place ShowContent is set, so reloading videos or the term alone
            // never clears an earlier error.
            academyActions.value = AcademyAction.ShowContent
            advisesActions.value = AdvicesAction.ShowAdvicesSkeletons
            // The skeleton state is posted before this suspending call, so placeholders show while
            // the request runs; viewModelScope runs on the main dispatcher, so setting value
            // directly is allowed.
            when (val result = academyRepository.getMainAdvices()) {
                is Result.Success -> {
                    val items = result.data.map { it.toViewData() }
                    advisesActions.value = AdvicesAction.ShowAdvices(items)
                }
                is Result.Error -> showError()
            }
        }
    }

    fun loadVideos() {
        viewModelScope.launch {
            videosActions.value = VideosAction.ShowVideosSkeletons
            when (val result = academyRepository.getMainVideos()) {
                is Result.Success -> {
                    val items = result.data.map { it.toViewData() }
                    videosActions.value = VideosAction.ShowVideos(items)
                }
                is Result.Error -> showError()
            }
        }
    }

    fun loadDictionary() {
        viewModelScope.launch {
            termActions.value = TermAction.ShowTermSkeleton
            when (val result = academyRepository.getRandomTerm()) {
                is Result.Success -> {
                    val item = result.data.toViewData()
                    termActions.value = TermAction.ShowTerm(item)
                }
                is Result.Error -> showError()
            }
        }
    }

    /**
     * On failure the section's own LiveData keeps its skeleton state; only the screen-level action
     * changes.
     */
    private fun showError() {
        academyActions.value = AcademyAction.ShowError
    }
}

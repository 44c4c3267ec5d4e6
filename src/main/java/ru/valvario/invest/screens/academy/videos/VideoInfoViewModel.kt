/*
 * Loads one video's info through the academy repository and emits it to the screen as a series of
 * VideoInfoAction values on LiveData. Each loadVideo call first emits skeletons. On success it
 * maps the video, advices and other videos to view data and emits them in turn. On failure it
 * emits ShowError.
 */
package ru.valvario.invest.screens.academy.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valvario.invest.repository.IAcademyRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.academy.advices.toViewData

class VideoInfoViewModel @Inject constructor(
    private val academyRepository: IAcademyRepository
) : ViewModel() {

    val videoActions: MutableLiveData<VideoInfoAction> = MutableLiveData()

    fun loadVideo(id: String) {
        viewModelScope.launch {
            videoActions.value = VideoInfoAction.ShowSkeletons
            when(val result = academyRepository.getVideoInfo(id)) {
                is Result.Success -> {
                    val videoInfo = result.data.video.toViewData()
                    val advices = result.data.advices.map { it.toViewData() }
                    val otherVideos = result.data.otherVideos.map { it.toViewData() }

                    // Each value set here reaches an active observer at once, but an inactive
                    // observer sees only the last one, ShowVideos.
                    videoActions.value = VideoInfoAction.ShowVideoInfo(videoInfo)
                    videoActions.value = VideoInfoAction.ShowAdvices(advices)
                    videoActions.value = VideoInfoAction.ShowVideos(otherVideos)
                }
                is Result.Error -> {
                    videoActions.value = VideoInfoAction.ShowError
                }
            }
        }
    }
}

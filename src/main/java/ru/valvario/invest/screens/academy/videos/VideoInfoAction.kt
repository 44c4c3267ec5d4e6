/*
 * Screen states emitted by VideoInfoViewModel: ShowSkeletons starts each load, then either the
 * three Show results follow or ShowError does.
 */
package ru.valvario.invest.screens.academy.videos

import ru.valvario.invest.screens.academy.advices.AdviceViewData

sealed class VideoInfoAction {
    object ShowSkeletons: VideoInfoAction()
    data class ShowVideoInfo(val data: VideoViewData): VideoInfoAction()
    data class ShowVideos(val data: List<VideoViewData>): VideoInfoAction()
    data class ShowAdvices(val data: List<AdviceViewData>): VideoInfoAction()
    object ShowError: VideoInfoAction()
}

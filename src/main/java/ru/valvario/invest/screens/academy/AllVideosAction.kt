/*
 * States the video list screen can render: loaded videos, loading placeholders, or failure.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.videos.VideoViewData

sealed class AllVideosAction {
    data class ShowVideos(val data: List<VideoViewData>) : AllVideosAction()
    object ShowVideosSkeletons : AllVideosAction()
    object ShowError : AllVideosAction()
}

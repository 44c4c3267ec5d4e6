/*
 * Screen states for a video list: loaded video rows, or skeleton placeholders while loading.
 */
package ru.valvario.invest.screens.academy

import ru.valvario.invest.screens.academy.videos.VideoViewData

sealed class VideosAction {
    data class ShowVideos(val data: List<VideoViewData>) : VideosAction()
    object ShowVideosSkeletons : VideosAction()
}

/*
 * Holds one video together with its related videos and advices, as one repository result.
 */
package ru.valvario.invest.screens.academy.videos

import ru.valvario.invest.screens.academy.advices.Advice

data class VideoInfo(
    val video: Video,
    val otherVideos: List<Video>,
    val advices: List<Advice>
)

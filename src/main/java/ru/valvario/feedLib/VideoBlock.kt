/*
 * Wraps a video and optional markers, reporting a view type chosen by the video's hosting.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Marker
import ru.valvario.feedLib.news.model.bodypart.element.Video

data class VideoBlock(
    override val newsId: String,

    val video: Video,

    val markers: List<Marker>?
) : NewsViewType {
    override val viewType: Int get() {
        // Evaluated on each read: hosting "youtube" gives YOUTUBE_BLOCK, any other value gives
        // VIDEO_BLOCK.
        return if (isYoutube) NewsViewTypes.YOUTUBE_BLOCK.type else NewsViewTypes.VIDEO_BLOCK.type
    }

    /**
     * Exact, case-sensitive match, so "YouTube" yields false.
     */
    val isYoutube: Boolean
        get() = video.videoHosting == "youtube"
}

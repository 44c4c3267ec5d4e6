/*
 * Converts network video responses into the Video model and then into VideoViewData for display.
 * Nullable response fields become empty strings or a zero duration, so later code gets non-null
 * values for them. A VideoInfoResponseData also yields a VideoInfo that bundles the main video
 * with its converted other videos and advices. toViewData keeps only the fields the view needs,
 * flattens starring into StarringViewData and leaves duration formatting to RBCUtils.
 */
package ru.valvario.invest.screens.academy.videos

import ru.valvario.feedLib.utils.RBCUtils
import ru.valvario.invest.network.model.response.VideoInfoResponseData
import ru.valvario.invest.network.model.response.VideoResponseData
import ru.valvario.invest.screens.academy.advices.toModel

data class Video(
    val id: String,
    val oid: String,
    val origin: String,
    val type: String,
    val title: String,
    val anons: String,
    val description: String,
    val cover: String,
    val url: String,
    val frontUrl: String,
    val starring: List<Starring>,
    val duration: Int
)

/**
 * The short response carries no front URL, so frontUrl is always empty here. A starring entry with
 * no image, or an image with no url, gets "" as its avatar URL, which the adapter treats as "use
 * the default icon".
 */
fun VideoResponseData.toModel(): Video {
    return Video(
        id = this.id,
        oid = this.oid,
        origin = this.origin,
        type = this.type,
        title = this.title,
        anons = this.anons,
        description = this.description ?: "",
        cover = this.cover ?: "",
        url = this.url ?: "",
        frontUrl = "",
        starring = this.starring.map {
            Starring(
                starringAvatarUrl = it.image?.url ?: "",
                starringName = it.fullName,
                starringPosition = it.position
            )
        },
        duration = this.duration ?: 0
    )
}

/**
 * Uses the same field mapping as the short response, but keeps frontUrl when it is present. For
 * example, a null duration and a null frontUrl become 0 and "".
 */
fun VideoInfoResponseData.toModel(): VideoInfo {
    val video = Video(
        id = this.id,
        oid = this.oid,
        origin = this.origin,
        type = this.type,
        title = this.title,
        anons = this.anons,
        description = this.description ?: "",
        cover = this.cover ?: "",
        url = this.url ?: "",
        frontUrl = this.frontUrl ?: "",
        starring = this.starring.map {
            Starring(
                starringAvatarUrl = it.image?.url ?: "",
                starringName = it.fullName,
                starringPosition = it.position
            )
        },
        duration = this.duration ?: 0
    )

    // The other videos and the advices are each converted by their own toModel extension and keep
    // their order.
    return VideoInfo(
        video = video,
        otherVideos = this.otherVideos.map { it.toModel() },
        advices = this.advices.map { it.toModel() }
    )
}

/**
 * oid, origin, type and description are dropped here. The duration in seconds or other units is
 * passed as is to RBCUtils.formatDuration, which decides how it is shown.
 */
fun Video.toViewData(): VideoViewData {
    return VideoViewData(
        id = this.id,
        title = this.title,
        anons = this.anons,
        url = this.url,
        frontUrl = this.frontUrl,
        coverImageUrl = this.cover,
        starring = this.starring.map {
            StarringViewData(
                starringAvatarImageUrl = it.starringAvatarUrl,
                starringName = it.starringName,
                starringPosition = it.starringPosition
            )
        },
        duration = RBCUtils.formatDuration(this.duration)
    )
}

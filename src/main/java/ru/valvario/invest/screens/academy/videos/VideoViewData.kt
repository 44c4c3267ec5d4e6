/*
 * Holds the display fields of one academy video, including its starring entries.
 */
package ru.valvario.invest.screens.academy.videos

data class VideoViewData(
    val id: String,
    val title: String,
    val anons: String,
    val url: String,
    val frontUrl: String,
    val coverImageUrl: String,
    val starring: List<StarringViewData>,
    val duration: String
)

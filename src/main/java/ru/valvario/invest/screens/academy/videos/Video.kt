package ru.valvario.invest.screens.academy.videos

/**
 * Data class equality compares all twelve fields, including the starring list.
 */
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

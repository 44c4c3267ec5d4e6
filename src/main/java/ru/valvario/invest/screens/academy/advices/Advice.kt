/*
 * Domain model for an advice article, built from the network response and cut down to a smaller
 * row for display.
 */
package ru.valvario.invest.screens.academy.advices

import ru.valvario.invest.network.model.response.AdviceResponseData

data class Advice(
    val id: String,
    val timestamp: Int,
    val modified: Int,
    val title: String,
    val type: String,
    val frontUrl: String,
    val project: String,
    val titleHighlight: Boolean,
    val showInBrowser: Boolean,
    val doNotAnnounce: Boolean,
    val hasVideo: Boolean,
    val hasPhoto: Boolean,
    val category: String,
    val categoryUrl: String,
    val categoryNick: String,
    val anons: String,
    val shortUrl: String,
    val shortId: String,
    val statUrl: String,
    val photoUrl: String
)

/**
 * Copies fields by position, so their order must match the Advice constructor; a null photoUrl
 * becomes an empty string.
 */
fun AdviceResponseData.toModel() = Advice(
    id,
    timestamp,
    modified,
    title,
    type,
    frontUrl,
    project,
    titleHighlight,
    showInBrowser,
    doNotAnnounce,
    hasVideo,
    hasPhoto,
    category,
    categoryUrl,
    categoryNick,
    anons,
    shortUrl,
    shortId,
    statUrl,
    photoUrl ?: ""
)

/**
 * Keeps only id, timestamp, title and photoUrl for the list row.
 */
fun Advice.toViewData() = AdviceViewData(id, timestamp, title, photoUrl)

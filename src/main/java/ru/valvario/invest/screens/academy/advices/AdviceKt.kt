@file:JvmName("AdviceKt")

package ru.valvario.invest.screens.academy.advices

import ru.valvario.invest.network.model.response.AdviceResponseData

/**
 * Arguments are positional, so their order must match the Advice constructor.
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
 * Only id, timestamp, title and photoUrl reach the view.
 */
fun Advice.toViewData() = AdviceViewData(id, timestamp, title, photoUrl)

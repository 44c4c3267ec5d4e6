/*
 * Converts network index responses into Index models, and Index models into row view data. toModel
 * stamps lastUpdate with the moment of mapping and keeps only the points of the daily graph.
 */
package ru.valvario.invest.screens.pult.indexes.mappers

import java.util.Date
import ru.valvario.invest.network.model.response.IndexResponseData
import ru.valvario.invest.screens.pult.indexes.Index
import ru.valvario.invest.screens.pult.indexes.IndexViewData

fun IndexResponseData.toModel(): Index {
    return Index(
        name = name,
        shortName = shortName,
        type = type,
        typeName = typeName,
        price = price,
        change = change,
        frontUrl = frontUrl,
        currency = currency,
        timestamp = timestamp,
        logoLink = logoLink,
        emitbaseId = emitbaseId,
        sessionStart = sessionStart,
        sessionStop = sessionStop,
        lastUpdate = Date(),
        dailyGraphPoints = dailyGraphResponseData.points
    )
}

fun Index.toViewData(): IndexViewData {
    return IndexViewData(
        id = this.emitbaseId,
        name = this.shortName,
        price = this.price,
        change = this.change,
        isGrowing = this.change >= 0,
        sessionStart = this.sessionStart,
        sessionStop = this.sessionStop,
        points = this.dailyGraphPoints
    )
}

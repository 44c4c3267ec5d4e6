/*
 * Converts ticker data between network responses, stored entities, domain models and screen view
 * data, all as extension functions. Network responses become either entities for storage or a full
 * TickerModel. A stored TickerWithAdditions is rebuilt into a TickerModel. Models then become the
 * flat view data the screens show. The per-user addition data (subscribed, pinned, added time) is
 * kept apart from the ticker row and joined back in while mapping.
 */
package ru.valvario.invest.screens.pult.tickers.mappers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.valvario.feedLib.utils.toFiveStarsRating
import ru.valvario.invest.database.entity.TickerAdditionDataEntity
import ru.valvario.invest.database.entity.TickerEntity
import ru.valvario.invest.database.entity.TickerWithAdditions
import ru.valvario.invest.network.model.response.Competitor
import ru.valvario.invest.network.model.response.ForecastResponseData
import ru.valvario.invest.network.model.response.SearchResponseData
import ru.valvario.invest.network.model.response.TickerInfoResponseData
import ru.valvario.invest.network.model.response.TickerResponseData
import ru.valvario.invest.screens.pult.tickers.ForecastViewData
import ru.valvario.invest.screens.pult.tickers.TickerSearchViewData
import ru.valvario.invest.screens.pult.tickers.TickerViewData
import ru.valvario.invest.screens.pult.tickers.models.DividendModel
import ru.valvario.invest.screens.pult.tickers.models.DividendsResponseData
import ru.valvario.invest.screens.pult.tickers.models.Forecast
import ru.valvario.invest.screens.pult.tickers.models.InterestingTickerRespData
import ru.valvario.invest.screens.pult.tickers.models.Ticker
import ru.valvario.invest.screens.pult.tickers.models.TickerAdditionDataModel
import ru.valvario.invest.screens.pult.tickers.models.TickerModel
import ru.valvario.invest.screens.pult.tickers.models.TickerSearch

/**
 * Arguments are positional, so their order must match the TickerEntity constructor; the two
 * trailing arguments are always null here.
 */
fun InterestingTickerRespData.toEntity(): TickerEntity {
    return TickerEntity(
        this.emitbaseId,
        this.name,
        this.shortName,
        this.type,
        this.typeName,
        this.price,
        this.change,
        this.frontUrl,
        this.currency,
        this.timestamp,
        this.utcTimestamp,
        this.mskTimestamp,
        this.logoLink,
        this.openValue,
        this.closeValue,
        this.description,
        null,
        null
    )
}

/**
 * The entity keeps only the shared ticker fields. The response's stock, obligation, company,
 * dividends and forecasts, which toModel uses, are not stored by this mapping.
 */
fun TickerInfoResponseData.toEntity(): TickerEntity {
    return TickerEntity(
        this.emitbaseId,
        this.name,
        this.shortName,
        this.type,
        this.typeName,
        this.price,
        this.change,
        this.frontUrl,
        this.currency,
        this.timestamp,
        this.utcTimestamp,
        this.mskTimestamp,
        this.logoLink,
        this.openValue,
        this.closeValue,
        this.description,
        null,
        null
    )
}

/**
 * If company.info is null, info stays null and no competitor list is built. Otherwise a Competitor
 * made from this ticker's own multiples is put first, so competitors [A, B] become [self, A, B].
 * Dividends are tagged with this ticker's emitbaseId, and missing forecasts become an empty list
 * rather than null.
 */
fun TickerInfoResponseData.toModel(tickerAdditionData: TickerAdditionDataModel): TickerModel {
    return TickerModel(
        this.emitbaseId,
        this.name,
        this.shortName,
        this.type,
        this.typeName,
        this.price,
        this.change,
        this.frontUrl,
        this.currency,
        this.timestamp,
        this.utcTimestamp,
        this.mskTimestamp,
        this.logoLink,
        this.openValue,
        this.closeValue,
        this.description,
        this.stock,
        tickerAdditionData,
        this.obligation,
        this.company?.let { company ->
            // The ticker itself goes first in the competitors list
            company.copy(info = company.info?.copy(competitors = listOf(
                Competitor(
                    this.name,
                    company.info.pbv,
                    company.info.pe,
                    company.info.ps,
                    company.info.evEbitda,
                    company.info.roe,
                    company.info.debtEbitda
                )
            ) + company.info.competitors))
        },
        this.dividends?.let { it.toModel(this.emitbaseId) },
        this.forecasts?.map { it.toModel() } ?: listOf()
    )
}

/**
 * The nested ticker is mapped only when present, so Forecast.ticker may be null.
 */
fun ForecastResponseData.toModel(): Forecast {
    return Forecast(
        this.expirationDate,
        this.frontUrl,
        this.sharePrice,
        this.potential,
        this.analytic,
        this.reliability,
        this.id,
        this.toNews,
        this.reliabilityDescribeUrl,
        this.ticker?.toModel()
    )
}

fun TickerResponseData.toModel(): Ticker {
    return Ticker(
        this.name, this.shortName, this.type, this.typeName, this.price, this.change,
        this.frontUrl, this.currency, this.timestamp, this.logoLink, this.emitbaseId
    )
}

/**
 * Each entry of list becomes one DividendModel carrying the given tickerId. The container's single
 * currency is applied to every entry. An empty list yields an empty result.
 */
fun DividendsResponseData.toModel(tickerId: Int): List<DividendModel> {
    return this.list.map {
        DividendModel(
            tickerId,
            it.amount,
            it.paid,
            it.date.time,
            it.yield,
            this.currency
        )
    }
}

/**
 * Each search group keeps its type and typeName, and its items are mapped one by one into Ticker
 * models.
 */
fun SearchResponseData.toModel(): TickerSearch {
    return TickerSearch(
        this.type, this.typeName, this.items.map { it.toModel() }
    )
}

/**
 * A model rebuilt from storage has stock and addition data only. Obligation, company, dividends
 * and forecasts are all null, whereas toModel from a response gives at least an empty forecast
 * list.
 */
fun TickerWithAdditions.toModel(): TickerModel {
    return TickerModel(
        this.tickerEntity.emitbaseId,
        this.tickerEntity.name,
        this.tickerEntity.shortName,
        this.tickerEntity.type,
        this.tickerEntity.typeName,
        this.tickerEntity.price,
        this.tickerEntity.change,
        this.tickerEntity.frontUrl,
        this.tickerEntity.currency,
        this.tickerEntity.timestamp,
        this.tickerEntity.utcTimestamp,
        this.tickerEntity.mskTimestamp,
        this.tickerEntity.logoLink,
        this.tickerEntity.openValue,
        this.tickerEntity.closeValue,
        this.tickerEntity.description,
        this.tickerEntity.stock,
        if (this.tickerAdditionDataEntity == null) {
            // With no stored addition row, only the id is set and the other fields take the
            // constructor defaults.
            TickerAdditionDataModel(
                emitbaseId = tickerEntity.emitbaseId
            )
        } else {
            // The id comes from the ticker entity, not the addition entity's tickerId. Note that
            // the entity's isUserSubscribed feeds the model's isUserSubscribe.
            TickerAdditionDataModel(
                emitbaseId = this.tickerEntity.emitbaseId,
                isUserSubscribe = this.tickerAdditionDataEntity.isUserSubscribed,
                isPinned = this.tickerAdditionDataEntity.isPinned,
                addedTimestamp = this.tickerAdditionDataEntity.addedTimestamp
            )
        },
        null,
        null,
        null,
        null
    )
}

/**
 * The entity's tickerId becomes the model's emitbaseId; toEntity below maps them back the other
 * way.
 */
fun TickerAdditionDataEntity.toModel(): TickerAdditionDataModel {
    return TickerAdditionDataModel(
        this.tickerId,
        this.isUserSubscribed,
        this.isPinned,
        this.addedTimestamp
    )
}

fun TickerAdditionDataModel.toEntity(): TickerAdditionDataEntity {
    return TickerAdditionDataEntity(
        this.emitbaseId,
        this.isUserSubscribe,
        this.isPinned,
        this.addedTimestamp
    )
}

/**
 * Both TickerModel and Ticker map to the same seven view fields, so either source can feed the
 * same ticker list.
 */
fun TickerModel.toViewData(): TickerViewData {
    return TickerViewData(
        this.emitbaseId,
        this.logoLink,
        this.name,
        this.shortName,
        this.currency,
        this.price,
        this.change
    )
}

fun Ticker.toViewData(): TickerViewData {
    return TickerViewData(
        this.emitbaseId,
        this.logoLink,
        this.name,
        this.shortName,
        this.currency,
        this.price,
        this.change
    )
}

fun TickerSearch.toViewData(): TickerSearchViewData {
    return TickerSearchViewData(
        this.type,
        this.typeName,
        this.tickers.map { it.toViewData() }
    )
}

/**
 * The date and percent strings use the default locale, so month names and the decimal separator
 * vary by device. For example, a potential of 12.345 gives "(+12.35%)" and -3.1 gives "(-3.10%)".
 * The current price and nested ticker view are null when no ticker is attached.
 */
fun Forecast.toViewData(): ForecastViewData {
    return ForecastViewData(
        this.id,
        // expirationDate is in seconds
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(this.expirationDate * 1000)),
        this.ticker?.price,
        this.sharePrice,
        this.potential,
        String.format(Locale.getDefault(), "(%+.2f%%)", this.potential),
        this.reliability.toFiveStarsRating(),
        this.analytic,
        this.toNews,
        this.reliabilityDescribeUrl,
        this.ticker?.toViewData()
    )
}

/*
 * Holds a news model with optional, mutable statistics; the id is read from the model.
 */
package ru.valvario.feedLib

import ru.valvario.feedLib.news.model.bodypart.element.Stat

data class NewsData(val newsModel: NewsModel,
                    var statistics: Stat? = null) {

    val id
        get() = newsModel.id
}

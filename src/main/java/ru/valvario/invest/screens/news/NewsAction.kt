/*
 * Lists every kind of action the news code can emit, each carrying its own data; because the class
 * is sealed, a when over it can cover all cases without an else branch.
 */
package ru.valvario.invest.screens.news

import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

sealed class NewsAction {
    data class ShowNews(val show: Boolean, val viewDataList: List<NewsViewType>, val frontUrl: String) : NewsAction()
    data class OpenNewsNative(val newsId: String) : NewsAction()
    data class OpenInBrowser(val url: String) : NewsAction()
    data class UpdateTickers(val updatedTickers: List<Ticker>) : NewsAction()
    /**
     * A single shared instance, since this action carries no data.
     */
    object ShowErrorRetrievingData : NewsAction()
    /**
     * Only synonyms may be null; the other term fields are required.
     */
    data class ShowTermFragment(val id: String, val title: String, val definition: String, val synonyms: String?) :
            NewsAction()
    data class ShowTagsAndRubricsFeedFragment(
            val id: String,
            val title: String,
            val nick: String,
            val fronturl: String,
            val type: String
    ) : NewsAction()
    data class UpdateUserSubscriptions(val subs: List<UserSubscriptionModel>) : NewsAction()
}

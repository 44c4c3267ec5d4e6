/*
 * Loads one news item, marks which of its rubric and tags the user follows, and sends every screen
 * change as a one-shot NewsAction through newsActions. loadNews does this inside newsJob: it
 * fetches the news, stores its terms, fills trackedSubs through checkSubscriptions, emits
 * ShowNews, starts ticker polling in tickersJob for today's news, and then collects the
 * subscriptions flow. trackedSubs must be filled before that collection starts, because every
 * emission is compared against it. A new loadNews call cancels both jobs before it starts over.
 */
package ru.valvario.invest.screens.news

import android.text.format.DateUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.valvario.feedLib.NewsData
import ru.valvario.feedLib.NewsModel
import ru.valvario.feedLib.news.model.Term
import ru.valvario.feedLib.news.model.bodypart.MaterialBodyPart
import ru.valvario.feedLib.news.model.bodypart.element.Tag
import ru.valvario.feedLib.news.model.bodypart.element.Ticker
import ru.valvario.feedLib.utils.SingleLiveEvent
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.Result
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

class NewsViewModel @Inject constructor(private val newsRepository: INewsRepository,
                                        private val subscriptionRepository: ISubscriptionRepository) : ViewModel() {
    companion object {
        /**
         * Pause between ticker polls. The first poll also waits this long, 30 000 ms.
         */
        private const val INTERVAL_UPDATE_TICKERS_MS = 30 * 1000L
    }

    /**
     * Terms of the last loaded news. It stays null until a load succeeds, and openTerm does
     * nothing while it is null.
     */
    private var terms: Map<String, Term>? = null
    /**
     * Rubric and tag subscriptions of the current news. The rubric comes first, then the tags.
     * Entries are replaced in place when the subscriptions flow reports a change.
     */
    private val trackedSubs: MutableList<UserSubscriptionModel> = mutableListOf()
    /**
     * Covers both the load and the subscriptions-flow collection that follows it, so cancelling
     * this job stops both.
     */
    private var newsJob: Job? = null
    private var tickersJob: Job? = null

    /**
     * Holds one-shot UI commands. Values are set from viewModelScope coroutines.
     */
    val newsActions = SingleLiveEvent<NewsAction>()

    fun loadNews(id: String) {
        // Cancelling first means a reload leaves no ticker polling or flow collection from the
        // previous news running.
        newsJob?.cancel()
        tickersJob?.cancel()
        newsJob = viewModelScope.launch {
            try {
                // Cleared before filling, so subscriptions from an earlier news item are not
                // carried over.
                trackedSubs.clear()
                when (val newsResult = newsRepository.getNews(id)) {
                    is Result.Success -> {
                        val newsData = newsResult.data
                        terms = newsData.newsModel.terms
                        // Runs before the conversion, so the subscription flags it writes into the
                        // model are already set when the model is converted.
                        checkSubscriptions(newsData)
                        val news = NewsViewDataListConverter().convert(newsData)
                        newsActions.value = NewsAction.ShowNews(true, news, newsData.newsModel.fronturl)

                        // Если новость сегодняшняя, то следим за котировками тикеров
                        with(newsData.newsModel) {
                            // The timestamp is in seconds and DateUtils expects milliseconds.
                            if (DateUtils.isToday(timestamp * 1000L))
                                tickers?.let { followTickersUpdate(getTickersIds(it)) }
                        }
                        // This call suspends while it collects the flow, so newsJob stays active
                        // after the news is shown, until the next load or until the scope ends.
                        followSubscriptionsUpdate(newsData.newsModel)
                    }
                    is Result.Error -> {
                        newsActions.value = NewsAction.ShowErrorRetrievingData
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a reload is not reported as a loading error.
                throw e
            } catch (e: Exception) {
                newsActions.value = NewsAction.ShowErrorRetrievingData
                RbcMetrics.reportException(e)
            }
        }
    }

    /**
     * Opens the link natively only when the repository maps it to a non-empty news id. A null or
     * empty id, or an error, opens it in the browser. This coroutine is not cancelled by loadNews.
     */
    fun checkLink(url: String) {
        viewModelScope.launch {
            when (val newsIdResult = newsRepository.getNewsId(url)) {
                is Result.Success -> {
                    val newsId = newsIdResult.data
                    if (newsId.isNullOrEmpty())
                        newsActions.value = NewsAction.OpenInBrowser(url)
                    else
                        newsActions.value = NewsAction.OpenNewsNative(newsId)
                }
                is Result.Error -> {
                    FirebaseCrashlytics.getInstance().recordException(newsIdResult.exception)
                    newsActions.value = NewsAction.OpenInBrowser(url)
                }
            }
        }
    }

    fun subscribeOnRubric(rubricId: String, isSubscribed: Boolean) {
        viewModelScope.launch {
            // The result is not read here.
            subscriptionRepository.changeUserSubscription(rubricId, isSubscribed)
        }
    }

    /**
     * An unknown key, or a call made before any news has loaded, produces no action.
     */
    fun openTerm(termKey: String) {
        terms?.let {
            val term = it[termKey]
            if (term != null)
                newsActions.value = NewsAction.ShowTermFragment(term.id, term.title, term.definition, term.synonyms)
        }
    }

    fun openTagsAndRubricsFragment(id: String, title: String, nick: String, frontUrl: String, type: String) {
        newsActions.value = NewsAction.ShowTagsAndRubricsFeedFragment(id, title, nick, frontUrl, type)
    }

    /**
     * Repository errors are only reported and not thrown, so the news is still shown with default
     * subscription flags.
     */
    private suspend fun checkSubscriptions(news: NewsData) {
        news.newsModel.apply {
            // Подписка на рубрику
            news.newsModel.categoryId?.let {
                when (val response = subscriptionRepository.getSubscription(it)) {
                    is Result.Success -> {
                        response.data.let { subscription ->
                            if (subscription != null) {
                                isSubscribedOnCategory = subscription.isUserSubscribe
                                trackedSubs.add(subscription)
                            } else {
                                // рубрики нет среди подписок пользователя — сохраняем её без подписки
                                val newSubscription = UserSubscriptionModel(it, categoryUrl, category, categoryNick,
                                        type = SubscriptionType.RUBRIC, isUserSubscribe = false)
                                // The rubric is saved as unsubscribed, so later flow emissions can
                                // be compared against a stored entry.
                                subscriptionRepository.saveSubscription(newSubscription)
                                trackedSubs.add(newSubscription)
                            }
                        }
                    }
                    is Result.Error -> {
                        RbcMetrics.reportException(response.exception)
                    }
                }
            }

            when (val response = subscriptionRepository.getSelectedTags()) {
                is Result.Success -> {
                    // Covers the header tags and the tags of every MaterialBodyPart. A tag that
                    // appears in several places is tracked once for each appearance.
                    tags?.let { it.checkSubscription(response.data) }
                    bodyParts?.forEach {
                        if (it is MaterialBodyPart) {
                            it.tags?.let { tags ->
                                tags.checkSubscription(response.data)
                            }
                        }
                    }
                }
                is Result.Error -> {
                    RbcMetrics.reportException(response.exception)
                }
            }
        }
    }

    private suspend fun followSubscriptionsUpdate(news: NewsModel) {
        // Runs only when the news has a rubric id. Without one, no changes are followed, not even
        // for tags.
        news.categoryId?.let {
            subscriptionRepository.getSelectedSubscriptionsFlow().collect{ newSubs ->
                val updatedSubs = trackedSubs.mapIndexedNotNull { index, userSub ->
                    val sub = newSubs.find { userSub.id == it.id }
                    if (sub == null) {
                        // A tracked subscription missing from the emission means it is no longer
                        // selected. It changes only if it was marked subscribed.
                        if (trackedSubs[index].isUserSubscribe) {
                            trackedSubs[index] = trackedSubs[index].copy(isUserSubscribe = false)
                            trackedSubs[index]
                        } else null
                    } else {
                        // Compared with equals, so any field difference counts as an update.
                        if (sub != userSub) {
                            trackedSubs[index] = sub
                            sub
                        } else null
                    }
                }

                // обновляем UI о том, что подписки на теги / рубрику изменились
                if (updatedSubs.isNotEmpty()) {
                    newsActions.value = NewsAction.UpdateUserSubscriptions(updatedSubs)
                }
            }
        }
    }

    /**
     * Sets each tag's flag by matching ids against the selected list, then tracks the tag.
     */
    fun List<Tag>.checkSubscription(selectedTags: List<UserSubscriptionModel>) {
        forEach {
            val followTag = selectedTags.find { followTag -> followTag.id == it.id }
            it.isSubscribed = followTag != null
            // The mapping copies isSubscribed, so it has to come after the assignment above.
            trackedSubs.add(mapToUserSubscriptionModel(it))
        }
    }

    private fun followTickersUpdate(tickersIds: String) {
        tickersJob?.cancel()
        tickersJob = viewModelScope.launch {
            try {
                // Runs until a reload or viewModelScope cancels it. The first request comes one
                // interval after the news is shown.
                while (true) {
                    delay(INTERVAL_UPDATE_TICKERS_MS)
                    // An error Result is recorded and the loop keeps polling. A thrown exception
                    // ends the polling.
                    when (val response = newsRepository.getUpdatedTickers(tickersIds)) {
                        is Result.Success -> {
                            newsActions.value = NewsAction.UpdateTickers(response.data)
                        }
                        is Result.Error -> {
                            FirebaseCrashlytics.getInstance().recordException(response.exception)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
            }
        }
    }

    private fun getTickersIds(tickers: List<Ticker>): String {
        // Example: emitbaseIds 12 and 34 give "12,34".
        return tickers.joinToString(",") { it.emitbaseId.toString() }
    }

    private fun mapToUserSubscriptionModel(tag: Tag): UserSubscriptionModel {
        return UserSubscriptionModel(
                tag.id, tag.frontUrl, tag.title, tag.nick,
                type = SubscriptionType.TAG, isUserSubscribe = tag.isSubscribed)
    }
}

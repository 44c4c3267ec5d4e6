package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

/**
 * Sealed, so a when over actions must cover every case. Actions that carry a list hand over the
 * items to show together with the flag. Objects carry no state and are shared instances.
 */
sealed class FeedAction {

    // показать прогрессбар на главном экране
    data class ShowEmptyProgress(val show: Boolean) : FeedAction()

    // показать заглушку на экране
    object ShowEmptyView : FeedAction()

    // показать данные
    data class ShowData(val show: Boolean, val data: List<FeedViewData>) : FeedAction()

    // показать экран серверной ошибки
    data class ShowServerError(val show: Boolean) : FeedAction()

    // показать прогресс во время доозагрузки данных
    data class ShowPageProgress(val show: Boolean, val data: List<FeedViewData>) : FeedAction()

    // прокрутить к первой свежей новости
    object ScrollToRecentNews : FeedAction()

    // сообщить об ошибке во время пагинации
    data class ShowErrorWhilePagination(val show: Boolean, val data: List<FeedViewData>) : FeedAction()

    // сообщить об ошибке отсутствия соединения с интернетом
    data class ShowNoConnectionError(val show: Boolean) : FeedAction()

    // достигнут конец списка
    data class OnEndOfListReached(val data: List<FeedViewData>) : FeedAction()

    // показать баннер напоминания о подписке на пуши
    object ShowNotifyBanner : FeedAction()
}

/*
 * Shared constants for the app: item counts for loading skeletons and short lists, a tab count,
 * refresh periods, download limits, network settings and push notification keys.
 */
package ru.valvario.invest.common.constants

object CommonValues {

    //SKELETON
    const val ALL_ADVICES_SKELETONS_COUNT = 5
    const val ALL_VIDEO_SKELETONS_COUNT = 2
    const val MAIN_ADVICES_SKELETONS_COUNT = 3
    const val MAIN_VIDEOS_SKELETONS_COUNT = 5
    const val TERMS_SKELETONS_COUNT = 8
    const val FORECAST_LIST_SKELETONS_COUNT = 10
    const val TICKER_LIST_SKELETONS_COUNT = 20
    const val STARRING_SKELETON_COUNT = 3

    const val ALL_MARKET_TABS_COUNT = 5

    const val SHORT_FORECAST_LIST_COUNT = 5
    const val SHORT_TICKER_LIST_COUNT = 5
    const val PULT_SHORT_FAVORITES_LIST_COUNT = 5

    //UPDATE PERIODS
    const val TICKERS_UPDATE_PERIOD = 30000L
    /**
     * All three periods share one value, 30000, but each is its own constant, so any one can
     * change alone.
     */
    const val INDEXES_UPDATE_PERIOD = 30000L
    const val FEED_UPDATE_PERIOD = 30000L

    //DOWNLOAD LIMITS

    const val ADVICES_DOWNLOAD_LIMIT = 30
    const val VIDEOS_DOWNLOAD_LIMIT = 30
    const val EVENTS_DOWNLOAD_LIMIT = 20
    const val UPDATE_PULT_FEED_LIMIT = 3


    //NETWORK
    const val NETWORK_REQUEST_DELAY = 1500L
    /**
     * Thread count meant for the Picasso image loader.
     */
    const val PICASSO_THREAD_COUNT = 4


    /**
     * The notification channel's id and name, then four short key strings.
     */
    object PushNotification {
        const val CHANNEL_ID = "channel-rbc-invest"
        const val CHANNEL_NAME = "Рыночный Обзор"
        const val PROJECT = "project"
        const val URL = "url"
        const val ID = "id"
        const val BODY = "body"
    }
}

/*
 * Preference key strings grouped by area into nested objects, each one a file name or an entry
 * key.
 */
package ru.valvario.invest.common.constants

object SPTypes {

    object App {
        const val KEY = "APP_ID_PREFS"
        const val APP_ID = "KEY_APP_ID"
        const val PUSH_TOKEN = "PUSH_TOKEN"
    }

    object Sorting {
        const val TICKER_SORTING_KEY = "TICKER_SORTING_KEY_PREFS"
        const val SHARE_SORTING_KEY = "SHARE_SORTING"
        const val BOND_SORTING_KEY = "BOND_SORTING"
        const val CURRENCY_SORTING_KEY = "CURRENCY_SORTING"
        const val GOODS_SORTING_KEY = "GOODS_SORTING"
    }

    object Notifications {

        /**
         * The value is just "id", the same string as CommonValues.PushNotification.ID.
         */
        const val LAST_NOTIFICATION_ID = "id"
        /**
         * This has a different value from App.PUSH_TOKEN, so the two keys address separate
         * entries.
         */
        const val PUSH_TOKEN = "push_token"
        const val SUBSCRIBED_TAGS = "subscribed_tags"
    }
}

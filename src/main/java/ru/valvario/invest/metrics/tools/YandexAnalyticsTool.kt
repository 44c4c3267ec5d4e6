/*
 * Activates YandexMetrica with the key and turns on automatic activity tracking for the
 * application, both at construction. Events, errors and user profiles then go to the static
 * YandexMetrica API. User properties become typed profile attributes one by one through the
 * private builder extension below.
 */
package ru.valvario.invest.metrics.tools

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import com.yandex.metrica.profile.UserProfileUpdate
import java.io.Serializable
import ru.valvario.invest.metrics.user.IUserProperties

class YandexAnalyticsTool(
    application: Application,
    apiKey: String
) : IRbcAnalyticsTool {

    init {
        YandexMetrica.activate(
            application.applicationContext,
            YandexMetricaConfig.newConfigBuilder(
                apiKey
            ).build()
        )

        YandexMetrica.enableActivityAutoTracking(application)
    }

    override fun reportEvent(event: String, params: Map<String, Serializable>?) {
        YandexMetrica.reportEvent(event, params)
    }

    override fun reportUserProperties(user: IUserProperties) {
        YandexMetrica.reportUserProfile(
            UserProfile.newBuilder().apply {
                user.getUserPropertiesMap().entries.forEach {
                    setProperty(it.key, it.value)
                }
            }.build()
        )
    }

    override fun reportException(exception: Throwable) {
        // An exception without a message is reported under the fixed name "undefined_error".
        YandexMetrica.reportError(exception.message ?: "undefined_error", exception)
    }

    private fun UserProfile.Builder.setProperty(
        key: String,
        value: Serializable
    ) {
        // Any Number becomes a double, so an Int 3 is sent as 3.0. Strings and booleans keep their
        // type. Any other Serializable gives null and is left out of the profile.
        val userProfileUpdate: UserProfileUpdate<*>? = when (value) {
            is Number -> Attribute.customNumber(key).withValue(value.toDouble())
            is String -> Attribute.customString(key).withValue(value)
            is Boolean -> Attribute.customBoolean(key).withValue(value)
            else -> null
        }

        if (userProfileUpdate != null) {
            this.apply(userProfileUpdate)
        }

    }

}

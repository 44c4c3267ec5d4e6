package ru.valvario.invest.common

import android.app.Application
import com.google.firebase.FirebaseApp
import ru.valvario.invest.R
import ru.valvario.invest.metrics.DefaultRbcAnalytics
import ru.valvario.invest.metrics.tools.AmplitudeAnalyticsTool
import ru.valvario.invest.metrics.tools.FirebaseAnalyticsTool
import ru.valvario.invest.metrics.tools.IRbcAnalyticsTool
import ru.valvario.invest.metrics.tools.YandexAnalyticsTool
import ru.valvario.invest.metrics.user.DefaultUserProperties
import ru.valvario.invest.metrics.user.IUserProperties

/**
 * The app's single entry point for analytics: every event, user property and exception goes to
 * all tools started by init. Before init there are no tools, so calls do nothing.
 */
object RbcMetrics : DefaultRbcAnalytics() {

    private const val POSITION_PARAM = "position"
    private const val VALUE_PARAM = "value"

    override lateinit var userProperties: IUserProperties

    private val startedTools = mutableListOf<IRbcAnalyticsTool>()

    /**
     * Called by the Application at start. The API keys come from the string resources in
     * values/analytics.xml. Firebase is used only when a Firebase app has been set up from the
     * project's Firebase settings. A repeated call replaces the tools of the previous one.
     */
    fun init(application: Application, appId: String) {
        startedTools.forEach { removeAnalyticsTool(it) }
        startedTools.clear()

        if (FirebaseApp.getApps(application).isNotEmpty()) {
            startedTools.add(FirebaseAnalyticsTool())
        }
        startedTools.add(AmplitudeAnalyticsTool(application, application.getString(R.string.amplitude_api_key)))
        startedTools.add(YandexAnalyticsTool(application, application.getString(R.string.yandex_metrica_api_key)))
        startedTools.forEach { addAnalyticsTool(it) }

        userProperties = DefaultUserProperties(application)
        userProperties.appId = appId
        reportUserPropertiesToAnalyticsTools()
    }

    fun reportEvent(event: String) {
        reportEventToAnalyticsTools(event, null)
    }

    /**
     * For taps on list items: the item's position goes along as "position".
     */
    fun reportEvent(event: String, position: Int) {
        reportEventToAnalyticsTools(event, mapOf(POSITION_PARAM to position))
    }

    /**
     * The value (a tag, a rubric, a name) goes along as "value".
     */
    fun reportEvent(event: String, value: String) {
        reportEventToAnalyticsTools(event, mapOf(VALUE_PARAM to value))
    }

    fun reportException(exception: Throwable) {
        reportExceptionToAnalyticsTools(exception)
    }
}

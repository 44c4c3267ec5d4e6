/*
 * Sends events and user properties to the shared Amplitude client. The constructor initializes
 * that client with the given key and turns on COPPA control. The report methods reuse the same
 * singleton, so the constructor must run before any of them.
 */
package ru.valvario.invest.metrics.tools

import android.content.Context
import com.amplitude.api.Amplitude
import java.io.Serializable
import org.json.JSONObject
import ru.valvario.invest.metrics.user.IUserProperties

class AmplitudeAnalyticsTool(
    appContext: Context,
    apiKey: String
) : IRbcAnalyticsTool {

    init {
        Amplitude.getInstance().apply {
            initialize(appContext, apiKey)
            enableCoppaControl()
        }
    }

    override fun reportEvent(event: String, params: Map<String, Serializable>?) {
        val amplitudeParams = JSONObject()

        // A null map leaves the JSON object empty, so the event is still logged, just without
        // properties.
        params?.entries?.forEach {
            amplitudeParams.put(it.key, it.value)
        }

        Amplitude.getInstance().logEvent(event, amplitudeParams)
    }

    override fun reportUserProperties(user: IUserProperties) {
        // Clearing first leaves the profile holding only the keys now in the map; keys removed
        // since the last report are dropped.
        Amplitude.getInstance().clearUserProperties()

        val amplitudeUser = JSONObject()

        user.getUserPropertiesMap().entries.forEach {
            amplitudeUser.put(it.key, it.value)
        }

        Amplitude.getInstance().setUserProperties(amplitudeUser)
    }

    override fun reportException(exception: Throwable) {
        // TODO: Превратить Throwable во что-нибудь понятное для амплитуды
    }
}

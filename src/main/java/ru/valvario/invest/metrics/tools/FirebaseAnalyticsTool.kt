/*
 * Forwards events to Firebase Analytics, user properties to Firebase Analytics as string
 * properties, and exceptions to Crashlytics. Event parameters reach Firebase through the private
 * Map-to-Bundle conversion at the end of the class.
 */
package ru.valvario.invest.metrics.tools

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import java.io.Serializable
import ru.valvario.invest.metrics.user.IUserProperties

class FirebaseAnalyticsTool : IRbcAnalyticsTool {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun reportEvent(event: String, params: Map<String, Serializable>?) {
        // A null map passes a null Bundle, so the event is logged with no parameters.
        firebaseAnalytics.logEvent(
            event,
            params?.toBundle()
        )
    }

    override fun reportUserProperties(user: IUserProperties) {
        user.getUserPropertiesMap().entries.forEach {
            firebaseAnalytics.setUserProperty(
                it.key,
                it.value.toString()
            )
        }
    }

    override fun reportException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private fun Map<String, Serializable>.toBundle(): Bundle {
        val bundle = Bundle()

        this.entries.forEach {
            bundle.putSerializable(it.key, it.value)
        }

        return bundle
    }

}

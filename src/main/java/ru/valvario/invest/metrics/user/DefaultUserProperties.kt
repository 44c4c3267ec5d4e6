/*
 * Keeps user properties in a map loaded once from a private SharedPreferences file, and writes
 * each change to both the map and the file. appId is one such property, stored under a fixed key.
 */
package ru.valvario.invest.metrics.user

import android.content.Context
import android.content.SharedPreferences
import java.io.Serializable

class DefaultUserProperties(
    context: Context
) : IUserProperties {

    companion object {
        private const val SHARED_PREFERENCE_KEY = "rbc_metrics"
        private const val APP_ID = "app_id"
    }

    /**
     * В качестве хранилища параметров юзера будем использоваеть SharedPreferences.
     */

    private val spMetrics: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCE_KEY,
        Context.MODE_PRIVATE
    )

    /**
     * This snapshot is taken once, at construction. All reads use it, so edits made to the same
     * file from elsewhere are not seen.
     */
    private val userPropertiesMap = spMetrics.all.map { it.key to it.value as Serializable }.toMap().toMutableMap()

    override var appId: String
        get() = (getUserProperty(APP_ID) as? String) ?: ""
        set(value) {
            setUserProperty(APP_ID, value)
        }

    override fun setUserProperty(name: String, value: Serializable) {
        userPropertiesMap[name] = value
        spMetrics.putValue(name, value)
    }

    override fun getUserProperty(name: String): Serializable? = userPropertiesMap[name]

    override fun getUserPropertiesMap(): Map<String, Serializable> = userPropertiesMap

    private fun SharedPreferences.putValue(key: String, value: Serializable) {
        // Only String, Boolean, Int and Float values are saved to the file. Others, such as a
        // Long, stay in memory for this instance only.
        when (value) {
            is String -> edit().putString(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            is Int -> edit().putInt(key, value).apply()
            is Float -> edit().putFloat(key, value).apply()
            else -> Unit
        }
    }

}

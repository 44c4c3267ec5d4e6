package ru.valvario.invest.common

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Keeps both flags in its own SharedPreferences file, so every instance reads the same values.
 */
class VersionControlManager @Inject constructor(context: Context) : IVersionControlManager {

    companion object {
        private const val PREFS_NAME = "VERSION_CONTROL_PREFS"
        private const val FIRST_LAUNCH_KEY = "FIRST_LAUNCH"
        private const val PULT_ONBOARDING_COMPLETED_KEY = "PULT_ONBOARDING_COMPLETED"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * True until updateFirstLaunchFlag has been called once.
     */
    override fun isFirstLaunch(): Boolean = prefs.getBoolean(FIRST_LAUNCH_KEY, true)

    override fun updateFirstLaunchFlag() {
        prefs.edit().putBoolean(FIRST_LAUNCH_KEY, false).apply()
    }

    override fun completePultOnboarding() {
        prefs.edit().putBoolean(PULT_ONBOARDING_COMPLETED_KEY, true).apply()
    }

    override fun isPultOnboardingCompleted(): Boolean =
        prefs.getBoolean(PULT_ONBOARDING_COMPLETED_KEY, false)
}

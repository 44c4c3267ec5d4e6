/*
 * Contract for stored launch flags: first launch and pult onboarding completion.
 */
package ru.valvario.invest.common

interface IVersionControlManager {
    fun isFirstLaunch(): Boolean
    fun updateFirstLaunchFlag()
    fun completePultOnboarding()
    fun isPultOnboardingCompleted(): Boolean
}

/*
 * Puts OnboardingViewModel into Dagger's multibound ViewModel map under its own class key, so a
 * map-reading factory can create it by class.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.onboarding.main.OnboardingViewModel

@Module
internal abstract class AppOnboardingFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    internal abstract fun onboardingViewModel(
        viewModel: OnboardingViewModel
    ): ViewModel
}

/*
 * Adds PultOnboardingViewModel to the class-keyed ViewModel map. Among the fragments declared
 * here, only the Pult onboarding fragment's subcomponent installs this module.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.onboarding.pult.PultOnboardingViewModel

@Module
abstract class PultOnboardingFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(PultOnboardingViewModel::class)
    internal abstract fun pultOnboardingViewModel(viewModel: PultOnboardingViewModel):ViewModel

}

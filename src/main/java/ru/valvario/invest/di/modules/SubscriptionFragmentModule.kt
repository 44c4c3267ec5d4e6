/*
 * Binds SubscriptionViewModel into the ViewModel map under its class. SubscriptionsFragment is the
 * only fragment declared here that installs this module.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.subscriptions.SubscriptionViewModel

@Module
abstract class SubscriptionFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel::class)
    internal abstract fun subscriptionViewModel(viewModel: SubscriptionViewModel): ViewModel

}

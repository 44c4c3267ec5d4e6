/*
 * Puts NotificationsViewModel into the ViewModel map under its own class key. Two modules using
 * the same key in one component would make Dagger reject the duplicate.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.notifications.NotificationsViewModel

@Module
abstract class NotificationsFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    internal abstract fun notificationsViewModel(viewModel: NotificationsViewModel): ViewModel
}

/*
 * Contributes NotificationSettingsViewModel to the class-keyed ViewModel map. Reusing
 * NotificationsFragmentModule's method name does no harm, because Dagger keys the entry by the
 * annotation.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.notifications.NotificationSettingsViewModel

@Module
abstract class NotificationSettingsFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    internal abstract fun notificationsViewModel(viewModel: NotificationSettingsViewModel): ViewModel
}

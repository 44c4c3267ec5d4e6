/*
 * Adds NewsViewModel to the ViewModel multibinding map, keyed by its class, inside any
 * subcomponent that installs this module.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.news.NewsViewModel

@Module
abstract class NewsFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    internal abstract fun newsViewModel(viewModel: NewsViewModel): ViewModel
}

/*
 * Adds TickerDetailViewModel to the class-keyed ViewModel map. The detail host and its six tab
 * fragments all install this module, so each of their subcomponents carries the entry.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewModel

@Module
abstract class TickerDetailViewFragmentFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(TickerDetailViewModel::class)
    internal abstract fun tickerDetailViewModel(viewModel: TickerDetailViewModel): ViewModel
}

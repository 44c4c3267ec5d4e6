/*
 * Binds FeedViewModel into Dagger's multibound ViewModel map under its own class key, for creation
 * by a map-reading factory.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.feed.FeedViewModel

@Module
internal abstract class FeedFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    internal abstract fun feedViewModel(
        viewModel: FeedViewModel
    ): ViewModel
}

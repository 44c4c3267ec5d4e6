/*
 * Adds FavoriteTickersViewModel to Dagger's multibound ViewModel map, keyed by its class, so a
 * factory that reads the map can create it on request.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.pult.tickers.FavoriteTickersViewModel

@Module
internal abstract class FavorTickersFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteTickersViewModel::class)
    internal abstract fun favoriteTickersViewModel(
        viewModel: FavoriteTickersViewModel
    ): ViewModel
}

/*
 * Contributes the pult screens' view models to the class-keyed ViewModel map. Six fragment
 * subcomponents install this module, so each of those fragments can reach all five entries, not
 * only its own.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.pult.FinancialInstrumentViewModel
import ru.valvario.invest.screens.pult.ForecastListViewModel
import ru.valvario.invest.screens.pult.PultViewModel
import ru.valvario.invest.screens.pult.TickerListViewModel
import ru.valvario.invest.screens.pult.WhatToByViewModel

@Module
abstract class PultFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(PultViewModel::class)
    internal abstract fun pultViewModel(viewModel: PultViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhatToByViewModel::class)
    internal abstract fun whatToByViewModel(viewModel: WhatToByViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TickerListViewModel::class)
    internal abstract fun tickerListViewModel(viewModel: TickerListViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForecastListViewModel::class)
    internal abstract fun forecastListViewModel(viewModel: ForecastListViewModel):ViewModel

    /**
     * Lookup uses the key, not the method name, so a request for FinancialInstrumentViewModel
     * finds this entry despite the currency-based method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FinancialInstrumentViewModel::class)
    internal abstract fun currencyTickersViewModel(viewModel: FinancialInstrumentViewModel):ViewModel
}

/*
 * Registers TickerSortingFragment with Dagger-Android by binding its subcomponent factory into the
 * class-keyed injector map. The subcomponent adds PultFragmentModule, shared with the
 * TickerListFragment and WhatToBuyFragment subcomponents.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.TickerSortingFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTickerSortingFragment {
    private FragmentsProviderModule_ContributeTickerSortingFragment() {}

    /**
     * The map value under TickerSortingFragment.class. Injection for that exact class builds a
     * subcomponent through this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TickerSortingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TickerSortingFragmentSubcomponent.Factory builder);

    /**
     * PultFragmentModule's bindings are visible only inside the subcomponent created for each
     * injection.
     */
    @Subcomponent(modules = PultFragmentModule.class)
    public interface TickerSortingFragmentSubcomponent extends AndroidInjector<TickerSortingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TickerSortingFragment> {}
    }
}

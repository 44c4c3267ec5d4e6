/*
 * Registers TickerListFragment in Dagger-Android's class-keyed injector map. Its subcomponent
 * installs PultFragmentModule, which the TickerSortingFragment and WhatToBuyFragment subcomponents
 * install as well.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.TickerListFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTickerListFragment {
    private FragmentsProviderModule_ContributeTickerListFragment() {}

    /**
     * The subcomponent factory becomes the map value for TickerListFragment.class. The key must be
     * unique per component.
     */
    @Binds
    @IntoMap
    @ClassKey(TickerListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TickerListFragmentSubcomponent.Factory builder);

    /**
     * PultFragmentModule bindings exist only in each created subcomponent, on top of the parent
     * graph.
     */
    @Subcomponent(modules = PultFragmentModule.class)
    public interface TickerListFragmentSubcomponent extends AndroidInjector<TickerListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TickerListFragment> {}
    }
}

/*
 * Registers TickerDetailViewFragment in Dagger-Android's class-keyed injector factory map. Its
 * subcomponent installs TickerDetailViewFragmentFragmentModule, which the TickerDetailTabFragment
 * and TickerOverviewTabFragment subcomponents also install.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTickerDetailFragment {
    private FragmentsProviderModule_ContributeTickerDetailFragment() {}

    /**
     * The factory is keyed by TickerDetailViewFragment.class. Binding that key twice in one
     * component is rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(TickerDetailViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TickerDetailViewFragmentSubcomponent.Factory builder);

    /**
     * Each subcomponent created here gets its own graph with this module's bindings added to the
     * parent's.
     */
    @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
    public interface TickerDetailViewFragmentSubcomponent extends AndroidInjector<TickerDetailViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TickerDetailViewFragment> {}
    }
}

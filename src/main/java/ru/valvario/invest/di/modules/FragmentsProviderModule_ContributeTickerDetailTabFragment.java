/*
 * Makes TickerDetailTabFragment injectable by Dagger-Android. Its subcomponent factory is bound
 * into the class-keyed injector map. The subcomponent installs
 * TickerDetailViewFragmentFragmentModule, the module TickerDetailViewFragment and
 * TickerOverviewTabFragment also use.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.TickerDetailTabFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTickerDetailTabFragment {
    private FragmentsProviderModule_ContributeTickerDetailTabFragment() {}

    /**
     * Resolved by the fragment's exact runtime class when injection is requested. A subclass would
     * need its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(TickerDetailTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TickerDetailTabFragmentSubcomponent.Factory builder);

    /**
     * Sharing the module means any change to it affects all three ticker detail subcomponents.
     */
    @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
    public interface TickerDetailTabFragmentSubcomponent extends AndroidInjector<TickerDetailTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TickerDetailTabFragment> {}
    }
}

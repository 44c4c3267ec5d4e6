/*
 * Makes TickerOverviewTabFragment injectable through Dagger-Android. Its subcomponent factory is
 * placed in the class-keyed injector map. The subcomponent installs
 * TickerDetailViewFragmentFragmentModule, the same module used for TickerDetailViewFragment and
 * TickerDetailTabFragment.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.TickerOverviewTabFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTickerOverviewTabFragment {
    private FragmentsProviderModule_ContributeTickerOverviewTabFragment() {}

    /**
     * Keyed by TickerOverviewTabFragment.class, so only that exact runtime class resolves to this
     * factory. Duplicate keys in one component fail validation.
     */
    @Binds
    @IntoMap
    @ClassKey(TickerOverviewTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TickerOverviewTabFragmentSubcomponent.Factory builder);

    /**
     * Changes to the shared module reach this subcomponent and the other two ticker detail ones.
     */
    @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
    public interface TickerOverviewTabFragmentSubcomponent extends AndroidInjector<TickerOverviewTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TickerOverviewTabFragment> {}
    }
}

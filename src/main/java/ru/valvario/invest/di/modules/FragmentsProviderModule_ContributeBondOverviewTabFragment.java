package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.BondOverviewTabFragment;

/**
 * Registers the subcomponent that injects BondOverviewTabFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeBondOverviewTabFragment {
  private FragmentsProviderModule_ContributeBondOverviewTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BondOverviewTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BondOverviewTabFragmentSubcomponent.Factory builder);

  /**
   * TickerDetailViewFragmentFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * BondOverviewTabFragment.
   */
  @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
  public interface BondOverviewTabFragmentSubcomponent extends AndroidInjector<BondOverviewTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BondOverviewTabFragment> {}
  }
}

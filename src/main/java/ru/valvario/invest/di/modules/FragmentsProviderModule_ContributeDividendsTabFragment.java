package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.DividendsTabFragment;

/**
 * Registers the subcomponent that injects DividendsTabFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeDividendsTabFragment {
  private FragmentsProviderModule_ContributeDividendsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DividendsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DividendsTabFragmentSubcomponent.Factory builder);

  /**
   * TickerDetailViewFragmentFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * DividendsTabFragment.
   */
  @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
  public interface DividendsTabFragmentSubcomponent extends AndroidInjector<DividendsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DividendsTabFragment> {}
  }
}

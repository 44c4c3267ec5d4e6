package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.ForecastListFragment;

/**
 * Registers the subcomponent that injects ForecastListFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeForecastListFragment {
  private FragmentsProviderModule_ContributeForecastListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForecastListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForecastListFragmentSubcomponent.Factory builder);

  /**
   * PultFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * ForecastListFragment.
   */
  @Subcomponent(modules = PultFragmentModule.class)
  public interface ForecastListFragmentSubcomponent extends AndroidInjector<ForecastListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForecastListFragment> {}
  }
}

package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.ForecastTabFragment;

/**
 * Registers the subcomponent that injects ForecastTabFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeForecastTabFragment {
  private FragmentsProviderModule_ContributeForecastTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForecastTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForecastTabFragmentSubcomponent.Factory builder);

  /**
   * TickerDetailViewFragmentFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * ForecastTabFragment.
   */
  @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
  public interface ForecastTabFragmentSubcomponent extends AndroidInjector<ForecastTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForecastTabFragment> {}
  }
}

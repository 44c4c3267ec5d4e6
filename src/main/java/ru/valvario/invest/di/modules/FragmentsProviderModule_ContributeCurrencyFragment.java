package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.FinancialInstrumentFragment;

/**
 * Registers the subcomponent that injects FinancialInstrumentFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeCurrencyFragment {
  private FragmentsProviderModule_ContributeCurrencyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FinancialInstrumentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinancialInstrumentFragmentSubcomponent.Factory builder);

  /**
   * PultFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FinancialInstrumentFragment.
   */
  @Subcomponent(modules = PultFragmentModule.class)
  public interface FinancialInstrumentFragmentSubcomponent extends AndroidInjector<FinancialInstrumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinancialInstrumentFragment> {}
  }
}

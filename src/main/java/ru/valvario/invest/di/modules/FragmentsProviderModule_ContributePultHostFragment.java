package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.PultHostFragment;

/**
 * Registers the subcomponent that injects PultHostFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributePultHostFragment {
  private FragmentsProviderModule_ContributePultHostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PultHostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PultHostFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so PultHostFragment relies on parent bindings only.
   */
  @Subcomponent
  public interface PultHostFragmentSubcomponent extends AndroidInjector<PultHostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PultHostFragment> {}
  }
}

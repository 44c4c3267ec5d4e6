package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.PultFragment;

/**
 * Registers the subcomponent that injects PultFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributePultFragment {
  private FragmentsProviderModule_ContributePultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PultFragmentSubcomponent.Factory builder);

  /**
   * PultFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * PultFragment.
   */
  @Subcomponent(modules = PultFragmentModule.class)
  public interface PultFragmentSubcomponent extends AndroidInjector<PultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PultFragment> {}
  }
}

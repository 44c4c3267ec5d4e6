package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.onboarding.main.FeatureFragment;

/**
 * Registers the subcomponent that injects FeatureFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeFeatureFragment {
  private FragmentsProviderModule_ContributeFeatureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureFragmentSubcomponent.Factory builder);

  /**
   * AppOnboardingFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FeatureFragment.
   */
  @Subcomponent(modules = AppOnboardingFragmentModule.class)
  public interface FeatureFragmentSubcomponent extends AndroidInjector<FeatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureFragment> {}
  }
}

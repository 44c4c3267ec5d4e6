package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding;

/**
 * Registers the subcomponent that injects FragmentAppOnboarding, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeOnboardingFragment {
  private FragmentsProviderModule_ContributeOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentAppOnboarding.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentAppOnboardingSubcomponent.Factory builder);

  /**
   * AppOnboardingFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FragmentAppOnboarding.
   */
  @Subcomponent(modules = AppOnboardingFragmentModule.class)
  public interface FragmentAppOnboardingSubcomponent extends AndroidInjector<FragmentAppOnboarding> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentAppOnboarding> {}
  }
}

package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding;

/**
 * Registers the subcomponent that injects FragmentPultOnboarding, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent.class)
public abstract class FragmentsProviderModule_ContributePultOnboardingFragment {
  private FragmentsProviderModule_ContributePultOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentPultOnboarding.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentPultOnboardingSubcomponent.Factory builder);

  /**
   * PultOnboardingFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FragmentPultOnboarding.
   */
  @Subcomponent(modules = PultOnboardingFragmentModule.class)
  public interface FragmentPultOnboardingSubcomponent extends AndroidInjector<FragmentPultOnboarding> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentPultOnboarding> {}
  }
}

/*
 * Registers WelcomeFragment in Dagger-Android's class-keyed injector factory map. Its subcomponent
 * installs AppOnboardingFragmentModule on top of the bindings inherited from the parent component.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.onboarding.main.WelcomeFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeWelcomeFragment {
  private FragmentsProviderModule_ContributeWelcomeFragment() {}

  /**
   * The subcomponent factory is the map value for WelcomeFragment.class. It is found by the
   * fragment's exact runtime class during injection.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

  /**
   * AppOnboardingFragmentModule bindings exist only within each subcomponent created here.
   */
  @Subcomponent(modules = {AppOnboardingFragmentModule.class})
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}

/*
 * Registers AcademyFragment with dagger.android's injector map by declaring a subcomponent for it
 * and binding that subcomponent's factory into the map under AcademyFragment's class key.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.academy.AcademyFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeAcademyFragment {
  private FragmentsProviderModule_ContributeAcademyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AcademyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcademyFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs AcademyFragmentModule, so that module's bindings are available only
   * when injecting AcademyFragment.
   */
  @Subcomponent(
      modules = AcademyFragmentModule.class
  )
  public interface AcademyFragmentSubcomponent extends AndroidInjector<AcademyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcademyFragment> {}
  }
}

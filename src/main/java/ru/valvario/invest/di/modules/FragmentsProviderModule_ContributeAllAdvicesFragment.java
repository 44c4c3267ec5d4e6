package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment;

/**
 * Registers the subcomponent that injects AllAdvicesFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeAllAdvicesFragment {
  private FragmentsProviderModule_ContributeAllAdvicesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllAdvicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllAdvicesFragmentSubcomponent.Factory builder);

  /**
   * AcademyFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * AllAdvicesFragment.
   */
  @Subcomponent(modules = AcademyFragmentModule.class)
  public interface AllAdvicesFragmentSubcomponent extends AndroidInjector<AllAdvicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllAdvicesFragment> {}
  }
}

package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.academy.videos.AllVideosFragment;

/**
 * Registers the subcomponent that injects AllVideosFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeAllVideosFragment {
  private FragmentsProviderModule_ContributeAllVideosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllVideosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllVideosFragmentSubcomponent.Factory builder);

  /**
   * AcademyFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * AllVideosFragment.
   */
  @Subcomponent(modules = AcademyFragmentModule.class)
  public interface AllVideosFragmentSubcomponent extends AndroidInjector<AllVideosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllVideosFragment> {}
  }
}

/*
 * Makes VideoInfoFragment injectable by Dagger-Android. Its subcomponent factory goes into the
 * class-keyed injector map, and the subcomponent installs AcademyFragmentModule, as the
 * TermDictionaryFragment subcomponent does.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.academy.videos.VideoInfoFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeVideoInfoFragment {
  private FragmentsProviderModule_ContributeVideoInfoFragment() {}

  /**
   * Stored under VideoInfoFragment.class. Only that exact runtime class resolves here, and the key
   * must be unique per component.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoInfoFragmentSubcomponent.Factory builder);

  /**
   * AcademyFragmentModule is added to the parent's bindings inside this subcomponent only.
   */
  @Subcomponent(modules = {
      AcademyFragmentModule.class
  })
  public interface VideoInfoFragmentSubcomponent extends AndroidInjector<VideoInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoInfoFragment> {}
  }
}

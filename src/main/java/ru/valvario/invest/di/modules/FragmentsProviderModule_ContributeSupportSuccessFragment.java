/*
 * Adds SupportSuccessFragment to Dagger-Android's class-keyed map of injector factories. Its
 * subcomponent has no modules, so every dependency the fragment asks for must already be bound in
 * the parent component.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.profile.SupportSuccessFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeSupportSuccessFragment {
  private FragmentsProviderModule_ContributeSupportSuccessFragment() {}

  /**
   * The parameter is the subcomponent's factory, stored as the map value for
   * SupportSuccessFragment.class. The key may be bound only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportSuccessFragmentSubcomponent extends AndroidInjector<SupportSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportSuccessFragment> {}
  }
}

/*
 * Registers SupportFeedbackFragment in Dagger-Android's class-keyed injector factory map. Its
 * subcomponent lists no modules of its own, so the fragment's fields can only be filled from
 * bindings the parent component exposes.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.profile.SupportFeedbackFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeSupportFeedbackFragment {
  private FragmentsProviderModule_ContributeSupportFeedbackFragment() {}

  /**
   * The bound factory is found by the fragment's runtime class. A subclass of
   * SupportFeedbackFragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportFeedbackFragmentSubcomponent extends AndroidInjector<SupportFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFeedbackFragment> {}
  }
}

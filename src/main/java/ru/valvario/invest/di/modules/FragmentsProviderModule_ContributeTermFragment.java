/*
 * Makes TermFragment injectable through Dagger-Android's class-keyed injector factory map. Its
 * subcomponent installs no modules, so all of the fragment's dependencies come from the parent
 * component.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.feed.term.TermFragment;

@dagger.Module(
    subcomponents = FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent.class
)
public abstract class FragmentsProviderModule_ContributeTermFragment {
  private FragmentsProviderModule_ContributeTermFragment() {}

  /**
   * Stores the subcomponent factory under TermFragment.class. Injection of that exact runtime
   * class creates a subcomponent through it.
   */
  @Binds
  @IntoMap
  @ClassKey(TermFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermFragmentSubcomponent extends AndroidInjector<TermFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermFragment> {}
  }
}

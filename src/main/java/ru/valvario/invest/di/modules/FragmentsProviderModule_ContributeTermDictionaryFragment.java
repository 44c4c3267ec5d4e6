/*
 * Registers TermDictionaryFragment with Dagger-Android by binding its subcomponent factory into
 * the class-keyed injector map. The subcomponent adds AcademyFragmentModule, the same module the
 * VideoInfoFragment subcomponent installs.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.academy.term.TermDictionaryFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTermDictionaryFragment {
  private FragmentsProviderModule_ContributeTermDictionaryFragment() {}

  /**
   * The map value under TermDictionaryFragment.class. Injection for that exact class resolves
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(TermDictionaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermDictionaryFragmentSubcomponent.Factory builder);

  /**
   * AcademyFragmentModule bindings are added to the parent's bindings only inside this
   * subcomponent.
   */
  @Subcomponent(modules = {
      AcademyFragmentModule.class
  })
  public interface TermDictionaryFragmentSubcomponent extends AndroidInjector<TermDictionaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermDictionaryFragment> {}
  }
}

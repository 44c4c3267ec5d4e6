/*
 * Injects a FragmentAppOnboarding, which is assignable to BaseFragmentOnboarding, with three
 * values. Two are the version control manager and navigator declared for the base type; the third
 * is its own ViewModelProvider.Factory. injectMembers reuses the base injector's static setters
 * for the first two and its own setter for the factory, so the base fields are set exactly as
 * BaseFragmentOnboarding_MembersInjector would set them. Each of the three Providers is asked once
 * per injected instance.
 */
package ru.valvario.invest.screens.onboarding.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.IVersionControlManager;
import ru.valvario.invest.screens.onboarding.BaseFragmentOnboarding_MembersInjector;

public final class FragmentAppOnboarding_MembersInjector implements MembersInjector<FragmentAppOnboarding> {
  private final Provider<IVersionControlManager> versionControlManagerProvider;

  private final Provider<FragmentNavigator> navigartorProvider;

  /**
   * Only this provider is specific to FragmentAppOnboarding. The other two mirror the base
   * injector's fields and have to stay in step with it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentAppOnboarding_MembersInjector(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.navigartorProvider = navigartorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentAppOnboarding> create(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentAppOnboarding_MembersInjector(versionControlManagerProvider, navigartorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentAppOnboarding instance) {
    // The inherited fields are filled first, in the same order the base injector uses, and the
    // factory field comes last. A provider that throws stops the sequence and leaves the later
    // fields unset.
    BaseFragmentOnboarding_MembersInjector.injectVersionControlManager(instance, versionControlManagerProvider.get());
    BaseFragmentOnboarding_MembersInjector.injectNavigartor(instance, navigartorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FragmentAppOnboarding instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

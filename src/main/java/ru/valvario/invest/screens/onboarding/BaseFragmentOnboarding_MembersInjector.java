/*
 * Sets two fields on BaseFragmentOnboarding: an IVersionControlManager, and a FragmentNavigator
 * stored in the field named navigartor. injectMembers fetches each value from its Provider, the
 * version control manager first, and assigns it through a public static setter.
 * FragmentAppOnboarding_MembersInjector calls these same setters for its inherited fields, so
 * renaming a field or setter here means changing that injector too.
 */
package ru.valvario.invest.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.IVersionControlManager;

public final class BaseFragmentOnboarding_MembersInjector implements MembersInjector<BaseFragmentOnboarding> {
  private final Provider<IVersionControlManager> versionControlManagerProvider;

  private final Provider<FragmentNavigator> navigartorProvider;

  public BaseFragmentOnboarding_MembersInjector(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider) {
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.navigartorProvider = navigartorProvider;
  }

  public static MembersInjector<BaseFragmentOnboarding> create(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider) {
    return new BaseFragmentOnboarding_MembersInjector(versionControlManagerProvider, navigartorProvider);
  }

  @Override
  public void injectMembers(BaseFragmentOnboarding instance) {
    injectVersionControlManager(instance, versionControlManagerProvider.get());
    injectNavigartor(instance, navigartorProvider.get());
  }

  public static void injectVersionControlManager(BaseFragmentOnboarding instance,
      IVersionControlManager versionControlManager) {
    // This setter is public and static so FragmentAppOnboarding_MembersInjector can reuse it. That
    // works because a FragmentAppOnboarding is accepted wherever a BaseFragmentOnboarding is
    // expected.
    instance.versionControlManager = versionControlManager;
  }

  public static void injectNavigartor(BaseFragmentOnboarding instance,
      FragmentNavigator navigartor) {
    instance.navigartor = navigartor;
  }
}

/*
 * Gives PultHostFragment a navigator and a version control manager. Unlike the onboarding
 * injector, this one requests the manager as the concrete VersionControlManager type rather than
 * IVersionControlManager, so the provider must supply that class. Both providers are resolved in
 * injectMembers, navigator first. The static inject methods write the results as plain field
 * assignments.
 */
package ru.valvario.invest.screens.pult;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.VersionControlManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PultHostFragment_MembersInjector implements MembersInjector<PultHostFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<VersionControlManager> versionControlManagerProvider;

  public PultHostFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<VersionControlManager> versionControlManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
  }

  public static MembersInjector<PultHostFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<VersionControlManager> versionControlManagerProvider) {
    return new PultHostFragment_MembersInjector(navigatorProvider, versionControlManagerProvider);
  }

  @Override
  public void injectMembers(PultHostFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Each injectMembers call reads the provider again. Whether fragments share one manager
    // depends on how that provider is bound.
    injectVersionControlManager(instance, versionControlManagerProvider.get());
  }

  public static void injectNavigator(PultHostFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectVersionControlManager(PultHostFragment instance,
      VersionControlManager versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }
}

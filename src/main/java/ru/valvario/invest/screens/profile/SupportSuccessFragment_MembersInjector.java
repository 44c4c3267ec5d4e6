/*
 * Sets the navigator field of a SupportSuccessFragment from a stored Provider<FragmentNavigator>.
 * The provider is read once each time injectMembers runs.
 */
package ru.valvario.invest.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportSuccessFragment_MembersInjector implements MembersInjector<SupportSuccessFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  public SupportSuccessFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SupportSuccessFragment> create(
      Provider<FragmentNavigator> navigatorProvider) {
    return new SupportSuccessFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(SupportSuccessFragment instance) {
    // This class keeps no cached value, so whether repeated calls get the same navigator depends
    // on the binding behind the provider.
    injectNavigator(instance, navigatorProvider.get());
  }

  // Static so the assignment can be reused without an injector instance.
  public static void injectNavigator(SupportSuccessFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

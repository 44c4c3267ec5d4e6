/*
 * Injects the FragmentNavigator into a MainFragment. The injector keeps a Provider, and each
 * injectMembers call fetches a navigator and assigns it through injectNavigator. That setter is
 * public and static, so other code can set the field without an injector instance.
 */
package ru.valvario.invest.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  public MainFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<FragmentNavigator> navigatorProvider) {
    return new MainFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Nothing here checks for null, so a provider that returns null leaves the fragment's
    // navigator null.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MainFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

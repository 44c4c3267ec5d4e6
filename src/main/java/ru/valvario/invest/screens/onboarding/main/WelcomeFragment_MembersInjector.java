/*
 * Sets the FragmentNavigator on a WelcomeFragment. The injector holds one Provider, and each
 * injectMembers call fetches a navigator from it and writes it into the fragment's navigartor
 * field through the static injectNavigartor.
 */
package ru.valvario.invest.screens.onboarding.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<FragmentNavigator> navigartorProvider;

  public WelcomeFragment_MembersInjector(Provider<FragmentNavigator> navigartorProvider) {
    this.navigartorProvider = navigartorProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<FragmentNavigator> navigartorProvider) {
    return new WelcomeFragment_MembersInjector(navigartorProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The navigator is fetched at injection time, not when the injector is built, so the provider
    // is consulted once per injected fragment.
    injectNavigartor(instance, navigartorProvider.get());
  }

  public static void injectNavigartor(WelcomeFragment instance, FragmentNavigator navigartor) {
    instance.navigartor = navigartor;
  }
}

/*
 * Gives a FeatureFragment its FragmentNavigator. The injector keeps a single Provider, and each
 * injectMembers call takes one navigator from it and writes it to the fragment's navigartor field
 * via injectNavigartor. The static setter can also be called directly with a navigator the caller
 * already has.
 */
package ru.valvario.invest.screens.onboarding.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class FeatureFragment_MembersInjector implements MembersInjector<FeatureFragment> {
  private final Provider<FragmentNavigator> navigartorProvider;

  public FeatureFragment_MembersInjector(Provider<FragmentNavigator> navigartorProvider) {
    this.navigartorProvider = navigartorProvider;
  }

  public static MembersInjector<FeatureFragment> create(
      Provider<FragmentNavigator> navigartorProvider) {
    return new FeatureFragment_MembersInjector(navigartorProvider);
  }

  @Override
  public void injectMembers(FeatureFragment instance) {
    // There is no null check: whatever the provider returns, null included, lands in the field.
    injectNavigartor(instance, navigartorProvider.get());
  }

  public static void injectNavigartor(FeatureFragment instance, FragmentNavigator navigartor) {
    instance.navigartor = navigartor;
  }
}

/*
 * Sets the navigator field of a ProfileFragment. The provider stored at construction is read once
 * per injectMembers call. The static injectNavigator does the plain field assignment, so other
 * code can reuse it without an injector instance.
 */
package ru.valvario.invest.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  public ProfileFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FragmentNavigator> navigatorProvider) {
    return new ProfileFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // The field is written directly, so it cannot be private in ProfileFragment. A null value passes
  // through unchecked.
  public static void injectNavigator(ProfileFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

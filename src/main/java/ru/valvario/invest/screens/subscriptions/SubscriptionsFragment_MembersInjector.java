/*
 * Fills the viewModelFactory and navigator fields of an already created SubscriptionsFragment,
 * drawing one value from each stored Provider per injection call. The static inject methods let a
 * caller set either field directly, without the providers.
 */
package ru.valvario.invest.screens.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public SubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new SubscriptionsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // Each call asks the providers again, so whether a fragment gets a shared or a fresh factory
    // and navigator depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(SubscriptionsFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Injects a FavoritesTickersFragment with a FragmentNavigator and a view-model factory under
 * Dagger's MembersInjector contract. The providers are fixed at construction in
 * navigator-then-factory order. injectMembers reads each one per call and passes the results to
 * the two static setters. These write the fragment's fields directly, so the fields must be
 * visible within this package.
 */
package ru.valvario.invest.screens.pult.tickers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class FavoritesTickersFragment_MembersInjector implements MembersInjector<FavoritesTickersFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoritesTickersFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesTickersFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoritesTickersFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesTickersFragment instance) {
    // The navigator is set first, then the factory, so if the navigator provider throws, the
    // factory field is left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(FavoritesTickersFragment instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(FavoritesTickersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a TickerDetailTabFragment with a view-model factory and a FragmentNavigator under
 * Dagger's MembersInjector contract. The constructor and create take the providers in
 * factory-then-navigator order, the reverse of ForecastTabFragment_MembersInjector. injectMembers
 * reads each provider once per call and routes the values through the two static setters, which
 * assign the fragment's fields directly.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class TickerDetailTabFragment_MembersInjector implements MembersInjector<TickerDetailTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public TickerDetailTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TickerDetailTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new TickerDetailTabFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TickerDetailTabFragment instance) {
    // The factory is set first, so an exception from the navigator provider leaves the factory set
    // but the navigator unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(TickerDetailTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(TickerDetailTabFragment instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

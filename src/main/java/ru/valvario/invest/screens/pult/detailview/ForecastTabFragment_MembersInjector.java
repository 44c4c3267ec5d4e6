/*
 * Injects a ForecastTabFragment with two dependencies, a FragmentNavigator and a view-model
 * factory, under Dagger's MembersInjector contract. Both providers are stored at construction and
 * read only inside injectMembers, which passes each result to its own static setter. The setters
 * can also be called directly to set one field without the other.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class ForecastTabFragment_MembersInjector implements MembersInjector<ForecastTabFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForecastTabFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForecastTabFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForecastTabFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForecastTabFragment instance) {
    // The navigator is fetched and set before the view-model factory, so if the navigator provider
    // throws, the factory field stays unset.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(ForecastTabFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ForecastTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

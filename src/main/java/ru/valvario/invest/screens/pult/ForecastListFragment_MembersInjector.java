/*
 * Injects a ForecastListFragment with a FragmentNavigator and a ViewModelProvider.Factory. The
 * constructor and create() only record the providers. The providers are queried inside
 * injectMembers, once per field per call. The static helpers write the fields directly, so those
 * fields must be visible from this package.
 */
package ru.valvario.invest.screens.pult;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastListFragment_MembersInjector implements MembersInjector<ForecastListFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForecastListFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForecastListFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForecastListFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForecastListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // The factory is set after the navigator. Both assignments happen before injectMembers
    // returns, so code that runs after injection can read either field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(ForecastListFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  // There is no null check, so a null from the provider is stored as is.
  public static void injectViewModelFactory(ForecastListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

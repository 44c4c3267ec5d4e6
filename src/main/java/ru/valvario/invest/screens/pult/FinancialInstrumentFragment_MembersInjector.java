/*
 * Supplies a FinancialInstrumentFragment with its navigator and a ViewModelProvider.Factory. Both
 * providers are kept from construction and resolved inside injectMembers, navigator first and then
 * the factory. The static inject methods perform plain field assignments. The fragment receives a
 * factory from the androidx lifecycle API rather than a view model instance.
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
public final class FinancialInstrumentFragment_MembersInjector implements MembersInjector<FinancialInstrumentFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FinancialInstrumentFragment_MembersInjector(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinancialInstrumentFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FinancialInstrumentFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinancialInstrumentFragment instance) {
    // Each call to injectMembers asks both providers again, so injecting twice overwrites both
    // fields with whatever the providers return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(FinancialInstrumentFragment instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(FinancialInstrumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

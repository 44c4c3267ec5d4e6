/*
 * Sets the two injectable fields of an AllAdvicesFragment, its FragmentNavigator and its
 * ViewModelProvider.Factory, by implementing Dagger's MembersInjector. The constructor or create
 * captures the providers once. injectMembers then draws one value from each provider and passes it
 * to the matching static setter.
 */
package ru.valvario.invest.screens.academy.advices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class AllAdvicesFragment_MembersInjector implements MembersInjector<AllAdvicesFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllAdvicesFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllAdvicesFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllAdvicesFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllAdvicesFragment instance) {
    // Values are fetched on every call, so injecting the same fragment twice replaces both fields
    // with whatever the providers return at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(AllAdvicesFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(AllAdvicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a DividendsTabFragment its view-model factory under Dagger's MembersInjector contract;
 * create and the constructor only store the provider, and the factory is fetched from it each time
 * injectMembers runs.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DividendsTabFragment_MembersInjector implements MembersInjector<DividendsTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DividendsTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DividendsTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DividendsTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DividendsTabFragment instance) {
    // The provider is read here rather than at construction, so each injected fragment gets
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DividendsTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a TickerDetailViewFragment its view-model factory via Dagger's MembersInjector: the
 * provider is kept from construction, and each injectMembers call takes a value from it and passes
 * it to injectViewModelFactory.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickerDetailViewFragment_MembersInjector implements MembersInjector<TickerDetailViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TickerDetailViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TickerDetailViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TickerDetailViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TickerDetailViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TickerDetailViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment into the fragment, so the field must be visible within this
    // package, and null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}

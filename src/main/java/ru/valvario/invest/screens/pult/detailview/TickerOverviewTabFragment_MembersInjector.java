/*
 * Sets the view-model factory field of a TickerOverviewTabFragment under Dagger's MembersInjector
 * contract; injectMembers reads the stored provider and delegates to the static
 * injectViewModelFactory, which can also be called directly.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickerOverviewTabFragment_MembersInjector implements MembersInjector<TickerOverviewTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TickerOverviewTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TickerOverviewTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TickerOverviewTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TickerOverviewTabFragment instance) {
    // The provider is read on each call rather than cached, so injecting two fragments asks the
    // provider twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TickerOverviewTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

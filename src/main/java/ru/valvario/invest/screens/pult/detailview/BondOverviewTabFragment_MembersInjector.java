/*
 * Supplies a BondOverviewTabFragment with its view-model factory through Dagger's MembersInjector
 * contract: injectMembers asks the held provider for a factory on each call and passes it to the
 * static injectViewModelFactory, which writes it into the fragment.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondOverviewTabFragment_MembersInjector implements MembersInjector<BondOverviewTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BondOverviewTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BondOverviewTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BondOverviewTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BondOverviewTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BondOverviewTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field assignment with no null check, so the fragment's field has to be visible to
    // this package, and a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view-model factory on a ShareIndicatorsTabFragment for Dagger: the single held provider
 * is read in injectMembers, and the result goes through injectViewModelFactory, the one place that
 * touches the fragment.
 */
package ru.valvario.invest.screens.pult.detailview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareIndicatorsTabFragment_MembersInjector implements MembersInjector<ShareIndicatorsTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShareIndicatorsTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareIndicatorsTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShareIndicatorsTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareIndicatorsTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShareIndicatorsTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes to the fragment's field directly, so that field cannot be private, and no check
    // is made on the value.
    instance.viewModelFactory = viewModelFactory;
  }
}

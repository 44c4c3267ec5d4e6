/*
 * Wires an AllVideosFragment's FragmentNavigator and ViewModelProvider.Factory fields from two
 * Dagger providers kept in final fields. The injector is built through create or its constructor.
 * Each injectMembers call resolves both providers and then hands the values to the static setters,
 * which overwrite the fields without checking for an existing or null value.
 */
package ru.valvario.invest.screens.academy.videos;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class AllVideosFragment_MembersInjector implements MembersInjector<AllVideosFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllVideosFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllVideosFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllVideosFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllVideosFragment instance) {
    // If the navigator provider throws, the view model factory is never fetched and its field
    // keeps its earlier value.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(AllVideosFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(AllVideosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills an existing AcademyFragment with a fragment navigator and a ViewModelProvider.Factory.
 * injectMembers fetches one of each from its provider and writes them through the static setters,
 * navigator first; both fields stay unset until it runs.
 */
package ru.valvario.invest.screens.academy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class AcademyFragment_MembersInjector implements MembersInjector<AcademyFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  /**
   * ViewModelProvider.Factory is the AndroidX interface that ViewModelProvider calls to construct
   * view model instances; this field receives whichever implementation the graph binds.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AcademyFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AcademyFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AcademyFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AcademyFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Both providers are queried again on every call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(AcademyFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(AcademyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a NewsFragment two fields, a ViewModelProvider.Factory and a FragmentNavigator, each drawn
 * from its own Dagger Provider. injectMembers calls get() on both providers in turn and assigns
 * the results through the two static setters. Those setters stay public, so either field can be
 * set on its own. The factory is the androidx type that creates ViewModel instances.
 */
package ru.valvario.invest.screens.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new NewsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The factory is set first and the navigator second. Both get() calls happen at injection
    // time, so a provider that throws stops the sequence here and leaves the later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(NewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(NewsFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

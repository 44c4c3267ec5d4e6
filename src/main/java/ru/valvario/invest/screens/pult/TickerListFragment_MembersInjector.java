/*
 * Supplies TickerListFragment with a FragmentNavigator and a ViewModelProvider.Factory. Both are
 * held as unresolved providers until injectMembers runs. Each call reads both providers once,
 * navigator before factory, and assigns the fragment's fields through public static helpers that
 * do nothing beyond the assignment.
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
public final class TickerListFragment_MembersInjector implements MembersInjector<TickerListFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TickerListFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TickerListFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TickerListFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TickerListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Both fields are set after this line. This injector never reads them, so before injectMembers
    // runs they hold whatever the fragment's own initialisation left there.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(TickerListFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(TickerListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the navigator and viewModelFactory fields of PultFragment. The two providers are captured
 * unresolved. injectMembers reads navigatorProvider and then viewModelFactoryProvider and passes
 * each value to a public static setter that assigns the field. Other injection code can use these
 * setters to set a single field without building this injector.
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
public final class PultFragment_MembersInjector implements MembersInjector<PultFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PultFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PultFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PultFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PultFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Earlier steps are not undone, so if the factory provider fails, the navigator stays
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(PultFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects WhatToBuyFragment with a navigator and a ViewModelProvider.Factory. Providers captured
 * by the constructor or create() are resolved only inside injectMembers, with one get() per field
 * per call. The static inject methods write the results and assign the fields with no checks.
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
public final class WhatToBuyFragment_MembersInjector implements MembersInjector<WhatToBuyFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WhatToBuyFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhatToBuyFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WhatToBuyFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatToBuyFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Calling injectMembers again replaces both fields with freshly fetched values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so a single field can be set without an injector instance.
  public static void injectNavigator(WhatToBuyFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(WhatToBuyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

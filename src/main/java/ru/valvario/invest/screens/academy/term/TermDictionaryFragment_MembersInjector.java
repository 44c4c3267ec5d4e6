/*
 * Implements Dagger's MembersInjector for TermDictionaryFragment, filling its navigator and
 * viewModelFactory fields. Construction stores one provider per field. injectMembers asks each
 * provider for a value, navigator first, and writes it through a static setter, which other
 * injection code may also call with a ready object.
 */
package ru.valvario.invest.screens.academy.term;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class TermDictionaryFragment_MembersInjector implements MembersInjector<TermDictionaryFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermDictionaryFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermDictionaryFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TermDictionaryFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermDictionaryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while TermDictionaryFragment keeps navigator
   * visible to this package; the same holds for viewModelFactory in the setter below.
   */
  public static void injectNavigator(TermDictionaryFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(TermDictionaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

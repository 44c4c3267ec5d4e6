/*
 * Sets a TagsAndRubricsFeedFragment's ViewModelProvider.Factory and FragmentNavigator fields via
 * Dagger's MembersInjector. The constructor or create stores one provider per field. injectMembers
 * resolves the factory provider first, then the navigator provider, and passes each value to a
 * static setter that writes the field directly.
 */
package ru.valvario.invest.screens.feed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class TagsAndRubricsFeedFragment_MembersInjector implements MembersInjector<TagsAndRubricsFeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public TagsAndRubricsFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TagsAndRubricsFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new TagsAndRubricsFeedFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TagsAndRubricsFeedFragment instance) {
    // Each injection pulls fresh values from the providers and overwrites both fields; a throwing
    // factory provider stops the call before the navigator is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(TagsAndRubricsFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(TagsAndRubricsFeedFragment instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

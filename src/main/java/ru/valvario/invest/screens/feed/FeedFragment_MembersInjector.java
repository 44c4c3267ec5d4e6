/*
 * Fills three fields of a FeedFragment, its ViewModelProvider.Factory, IVersionControlManager and
 * FragmentNavigator, through Dagger's MembersInjector interface. create or the constructor keeps
 * one provider per field. injectMembers resolves them in declaration order and hands each value to
 * a static setter. The setters also serve callers that already hold the objects, and each one
 * simply overwrites the fragment's field.
 */
package ru.valvario.invest.screens.feed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.IVersionControlManager;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IVersionControlManager> versionControlManagerProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public FeedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new FeedFragment_MembersInjector(viewModelFactoryProvider, versionControlManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Fields are set one at a time, so an exception from a later provider leaves the earlier
    // fields already assigned and the rest at their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVersionControlManager(instance, versionControlManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this needs versionControlManager to be visible to this package in
   * FeedFragment.
   */
  public static void injectVersionControlManager(FeedFragment instance,
      IVersionControlManager versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }

  public static void injectNavigator(FeedFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

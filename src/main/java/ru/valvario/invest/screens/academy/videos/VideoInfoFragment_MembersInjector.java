/*
 * Injects a VideoInfoFragment's navigator and view model factory under Dagger's MembersInjector
 * contract. Both providers are fixed at construction. injectMembers resolves them in turn and
 * stores the results through static setters, which write straight into the fragment's fields and
 * can be reused where the values are already resolved.
 */
package ru.valvario.invest.screens.academy.videos;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class VideoInfoFragment_MembersInjector implements MembersInjector<VideoInfoFragment> {
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoInfoFragment_MembersInjector(Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoInfoFragment> create(
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoInfoFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoInfoFragment instance) {
    // The order, navigator then factory, matters only when a provider fails, since the failure
    // stops the call before the remaining field is set.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(VideoInfoFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(VideoInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

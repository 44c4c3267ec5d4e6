/*
 * Fills the presenter and navigator fields of a SupportFeedbackFragment. Each of the two providers
 * is read once per injectMembers call, presenter first and then navigator. The results go through
 * the static inject methods, which simply assign the fields. The fragment receives an
 * ISupportPresenter, so the concrete presenter it gets depends on the binding behind
 * presenterProvider.
 */
package ru.valvario.invest.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportFeedbackFragment_MembersInjector implements MembersInjector<SupportFeedbackFragment> {
  private final Provider<ISupportPresenter> presenterProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public SupportFeedbackFragment_MembersInjector(Provider<ISupportPresenter> presenterProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SupportFeedbackFragment> create(
      Provider<ISupportPresenter> presenterProvider,
      Provider<FragmentNavigator> navigatorProvider) {
    return new SupportFeedbackFragment_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SupportFeedbackFragment instance) {
    // The steps run in this order, so if presenterProvider.get() throws, the navigator is never
    // set.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(SupportFeedbackFragment instance,
      ISupportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SupportFeedbackFragment instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}

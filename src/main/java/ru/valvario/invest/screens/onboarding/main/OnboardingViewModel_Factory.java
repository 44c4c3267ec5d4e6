/*
 * Builds OnboardingViewModel objects, whose only dependency is an ISubscriptionRepository. The
 * factory stores a Provider for it. get() takes one repository and passes it to newInstance, which
 * calls the view model constructor, so each get() yields a new view model.
 */
package ru.valvario.invest.screens.onboarding.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ISubscriptionRepository;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  public OnboardingViewModel_Factory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    return new OnboardingViewModel_Factory(subscriptionRepositoryProvider);
  }

  /**
   * This method is public and static so a caller that already holds a repository can build the
   * view model without a Provider.
   */
  public static OnboardingViewModel newInstance(ISubscriptionRepository subscriptionRepository) {
    return new OnboardingViewModel(subscriptionRepository);
  }
}

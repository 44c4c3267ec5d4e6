/*
 * Dagger factory for SubscriptionViewModel: create() wraps a repository provider, and each get()
 * asks that provider for a repository and hands it to newInstance, which calls the view model's
 * constructor.
 */
package ru.valvario.invest.screens.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ISubscriptionRepository;

/**
 * Each get() creates a new SubscriptionViewModel from the repository provider. This class keeps
 * no instance.
 */
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Consulted on every get(), so the view model receives whatever repository the provider returns
   * at that moment.
   */
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  public SubscriptionViewModel_Factory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(ISubscriptionRepository subscriptionRepository) {
    return new SubscriptionViewModel(subscriptionRepository);
  }
}

/*
 * Creates SubscriptionRepository instances from a subscription network service and a subscription
 * database service. get() fetches both from their providers and hands them to newInstance network
 * service first, which is the order the constructor takes.
 */
package ru.valvario.invest.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.data_services.ISubscriptionNetworkService;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider;

  /**
   * NewsRepository_Factory also depends on this database service type, so the news and
   * subscription repositories can share one database service if its binding is scoped.
   */
  private final Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider;

  public SubscriptionRepository_Factory(
      Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider) {
    this.subscriptionNetworkServiceProvider = subscriptionNetworkServiceProvider;
    this.subscriptionDatabaseServiceProvider = subscriptionDatabaseServiceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Every call builds a fresh repository; this class keeps no instance of it.
    return newInstance(subscriptionNetworkServiceProvider.get(), subscriptionDatabaseServiceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider) {
    return new SubscriptionRepository_Factory(subscriptionNetworkServiceProvider, subscriptionDatabaseServiceProvider);
  }

  public static SubscriptionRepository newInstance(
      ISubscriptionNetworkService subscriptionNetworkService,
      ISubscriptionDatabaseService subscriptionDatabaseService) {
    return new SubscriptionRepository(subscriptionNetworkService, subscriptionDatabaseService);
  }
}

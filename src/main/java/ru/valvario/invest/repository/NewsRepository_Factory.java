/*
 * Creates NewsRepository instances from three dependencies: a subscription database service, a
 * news network service and a ticker database service. get() fetches one of each from its provider
 * and forwards them to newInstance, which calls the repository constructor with them in that same
 * order.
 */
package ru.valvario.invest.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.INewsNetworkService;
import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.data_services.ITickerDatabaseService;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider;

  private final Provider<INewsNetworkService> newsNetworkServiceProvider;

  /**
   * TickersRepository_Factory also depends on this ticker database service type, and how that
   * service is bound decides whether both repositories end up holding one instance.
   */
  private final Provider<ITickerDatabaseService> tickersDatabaseServiceProvider;

  public NewsRepository_Factory(
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider,
      Provider<INewsNetworkService> newsNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickersDatabaseServiceProvider) {
    this.subscriptionDatabaseServiceProvider = subscriptionDatabaseServiceProvider;
    this.newsNetworkServiceProvider = newsNetworkServiceProvider;
    this.tickersDatabaseServiceProvider = tickersDatabaseServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // Nothing is cached: each call fetches all three services again and builds a separate
    // repository.
    return newInstance(subscriptionDatabaseServiceProvider.get(), newsNetworkServiceProvider.get(), tickersDatabaseServiceProvider.get());
  }

  public static NewsRepository_Factory create(
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider,
      Provider<INewsNetworkService> newsNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickersDatabaseServiceProvider) {
    return new NewsRepository_Factory(subscriptionDatabaseServiceProvider, newsNetworkServiceProvider, tickersDatabaseServiceProvider);
  }

  /**
   * Static entry point that bypasses the providers when the services are already at hand.
   */
  public static NewsRepository newInstance(
      ISubscriptionDatabaseService subscriptionDatabaseService, INewsNetworkService newsNetworkService,
      ITickerDatabaseService tickersDatabaseService) {
    return new NewsRepository(subscriptionDatabaseService, newsNetworkService, tickersDatabaseService);
  }
}

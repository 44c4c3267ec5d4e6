/*
 * Creates TickersRepository instances from a ticker network service and a ticker database service.
 * On each get() both are fetched from their providers and passed to the constructor, network
 * service first.
 */
package ru.valvario.invest.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ITickerDatabaseService;
import ru.valvario.invest.data_services.ITickerNetworkService;

public final class TickersRepository_Factory implements Factory<TickersRepository> {
  private final Provider<ITickerNetworkService> tickersNetworkServiceProvider;

  /**
   * NewsRepository_Factory also takes this ticker database service type, and the service's binding
   * decides whether the two repositories see the same instance.
   */
  private final Provider<ITickerDatabaseService> tickersDatabaseServiceProvider;

  public TickersRepository_Factory(
      Provider<ITickerNetworkService> tickersNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickersDatabaseServiceProvider) {
    this.tickersNetworkServiceProvider = tickersNetworkServiceProvider;
    this.tickersDatabaseServiceProvider = tickersDatabaseServiceProvider;
  }

  @Override
  public TickersRepository get() {
    return newInstance(tickersNetworkServiceProvider.get(), tickersDatabaseServiceProvider.get());
  }

  public static TickersRepository_Factory create(
      Provider<ITickerNetworkService> tickersNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickersDatabaseServiceProvider) {
    return new TickersRepository_Factory(tickersNetworkServiceProvider, tickersDatabaseServiceProvider);
  }

  /**
   * Static route for callers that already hold both services and need no providers.
   */
  public static TickersRepository newInstance(ITickerNetworkService tickersNetworkService,
      ITickerDatabaseService tickersDatabaseService) {
    return new TickersRepository(tickersNetworkService, tickersDatabaseService);
  }
}

/*
 * Assembles an ITickersRepository from an ITickerNetworkService and an ITickerDatabaseService. The
 * factory keeps providers for both and resolves them only when get() runs, then calls the static
 * provideTickersRepository, which delegates to AppModule.provideTickersRepository and rejects
 * null.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ITickerDatabaseService;
import ru.valvario.invest.data_services.ITickerNetworkService;
import ru.valvario.invest.repository.ITickersRepository;

public final class AppModule_ProvideTickersRepositoryFactory implements Factory<ITickersRepository> {
  private final AppModule module;

  private final Provider<ITickerNetworkService> tickerNetworkServiceProvider;

  private final Provider<ITickerDatabaseService> tickerDatabaseServiceProvider;

  public AppModule_ProvideTickersRepositoryFactory(AppModule module,
      Provider<ITickerNetworkService> tickerNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickerDatabaseServiceProvider) {
    this.module = module;
    this.tickerNetworkServiceProvider = tickerNetworkServiceProvider;
    this.tickerDatabaseServiceProvider = tickerDatabaseServiceProvider;
  }

  @Override
  public ITickersRepository get() {
    // Arguments are evaluated left to right, so the network service is resolved before the
    // database service on each call.
    return provideTickersRepository(module, tickerNetworkServiceProvider.get(), tickerDatabaseServiceProvider.get());
  }

  public static AppModule_ProvideTickersRepositoryFactory create(AppModule module,
      Provider<ITickerNetworkService> tickerNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickerDatabaseServiceProvider) {
    return new AppModule_ProvideTickersRepositoryFactory(module, tickerNetworkServiceProvider, tickerDatabaseServiceProvider);
  }

  /**
   * Parameters must stay in the order the module method takes them: network service, then database
   * service.
   */
  public static ITickersRepository provideTickersRepository(AppModule module,
      ITickerNetworkService tickerNetworkService,
      ITickerDatabaseService tickerDatabaseService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideTickersRepository(tickerNetworkService, tickerDatabaseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds INewsRepository from three dependencies: a subscription database
 * service, a news network service and a ticker database service. Each comes from its own provider
 * and is passed to AppModule.provideNewsRepository. The factory holds only the module and the
 * three providers, so each get() asks every provider and the module again.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.INewsNetworkService;
import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.data_services.ITickerDatabaseService;
import ru.valvario.invest.repository.INewsRepository;

public final class AppModule_ProvideNewsRepositoryFactory implements Factory<INewsRepository> {
  private final AppModule module;

  private final Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider;

  private final Provider<INewsNetworkService> newsNetworkServiceProvider;

  private final Provider<ITickerDatabaseService> tickerDatabaseServiceProvider;

  public AppModule_ProvideNewsRepositoryFactory(AppModule module,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider,
      Provider<INewsNetworkService> newsNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickerDatabaseServiceProvider) {
    this.module = module;
    this.subscriptionDatabaseServiceProvider = subscriptionDatabaseServiceProvider;
    this.newsNetworkServiceProvider = newsNetworkServiceProvider;
    this.tickerDatabaseServiceProvider = tickerDatabaseServiceProvider;
  }

  @Override
  public INewsRepository get() {
    // Java evaluates these arguments left to right, so the providers are called in the order of
    // provideNewsRepository's parameters. If an earlier provider throws, the later ones are never
    // asked.
    return provideNewsRepository(module, subscriptionDatabaseServiceProvider.get(), newsNetworkServiceProvider.get(), tickerDatabaseServiceProvider.get());
  }

  public static AppModule_ProvideNewsRepositoryFactory create(AppModule module,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider,
      Provider<INewsNetworkService> newsNetworkServiceProvider,
      Provider<ITickerDatabaseService> tickerDatabaseServiceProvider) {
    // Takes the providers in the same order as the constructor, which stores each in its matching
    // field.
    return new AppModule_ProvideNewsRepositoryFactory(module, subscriptionDatabaseServiceProvider, newsNetworkServiceProvider, tickerDatabaseServiceProvider);
  }

  public static INewsRepository provideNewsRepository(AppModule instance,
      ISubscriptionDatabaseService subscriptionDatabaseService,
      INewsNetworkService newsNetworkService, ITickerDatabaseService tickerDatabaseService) {
    // The provides method is not marked @Nullable, so a null repository from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewsRepository(subscriptionDatabaseService, newsNetworkService, tickerDatabaseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

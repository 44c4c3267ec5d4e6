/*
 * Assembles an ISubscriptionRepository from two dependencies, a network service and a database
 * service. get() resolves both providers and passes them, in that order, to the static
 * provideSubscriptionRepository, which calls AppModule.provideSubscriptionRepository and refuses a
 * null result.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.data_services.ISubscriptionNetworkService;
import ru.valvario.invest.repository.ISubscriptionRepository;

public final class AppModule_ProvideSubscriptionRepositoryFactory implements Factory<ISubscriptionRepository> {
  private final AppModule module;

  /**
   * Held unresolved until get(); the network service is requested once per get() call.
   */
  private final Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider;

  private final Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider;

  public AppModule_ProvideSubscriptionRepositoryFactory(AppModule module,
      Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider) {
    this.module = module;
    this.subscriptionNetworkServiceProvider = subscriptionNetworkServiceProvider;
    this.subscriptionDatabaseServiceProvider = subscriptionDatabaseServiceProvider;
  }

  @Override
  public ISubscriptionRepository get() {
    // The network provider is resolved before the database provider, because Java evaluates
    // arguments left to right, so any side effects of resolving them happen in that order.
    return provideSubscriptionRepository(module, subscriptionNetworkServiceProvider.get(), subscriptionDatabaseServiceProvider.get());
  }

  public static AppModule_ProvideSubscriptionRepositoryFactory create(AppModule module,
      Provider<ISubscriptionNetworkService> subscriptionNetworkServiceProvider,
      Provider<ISubscriptionDatabaseService> subscriptionDatabaseServiceProvider) {
    return new AppModule_ProvideSubscriptionRepositoryFactory(module, subscriptionNetworkServiceProvider, subscriptionDatabaseServiceProvider);
  }

  /**
   * Argument order must match the module method: network service first, database service second.
   */
  public static ISubscriptionRepository provideSubscriptionRepository(AppModule module,
      ISubscriptionNetworkService subscriptionNetworkService,
      ISubscriptionDatabaseService subscriptionDatabaseService) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNull(module.provideSubscriptionRepository(subscriptionNetworkService, subscriptionDatabaseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

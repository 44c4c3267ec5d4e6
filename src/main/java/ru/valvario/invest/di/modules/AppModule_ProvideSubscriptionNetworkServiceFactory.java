/*
 * Produces an ISubscriptionNetworkService by handing the IBaseApi obtained from baseApiProvider to
 * AppModule.provideSubscriptionNetworkService. Construction is cheap and lazy: nothing is resolved
 * until get() runs.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ISubscriptionNetworkService;
import ru.valvario.invest.network.IBaseApi;

public final class AppModule_ProvideSubscriptionNetworkServiceFactory implements Factory<ISubscriptionNetworkService> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so the IBaseApi is not requested when the factory is created.
   */
  private final Provider<IBaseApi> baseApiProvider;

  public AppModule_ProvideSubscriptionNetworkServiceFactory(AppModule module,
      Provider<IBaseApi> baseApiProvider) {
    this.module = module;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public ISubscriptionNetworkService get() {
    return provideSubscriptionNetworkService(module, baseApiProvider.get());
  }

  public static AppModule_ProvideSubscriptionNetworkServiceFactory create(AppModule module,
      Provider<IBaseApi> baseApiProvider) {
    return new AppModule_ProvideSubscriptionNetworkServiceFactory(module, baseApiProvider);
  }

  public static ISubscriptionNetworkService provideSubscriptionNetworkService(AppModule module,
      IBaseApi baseApi) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSubscriptionNetworkService(baseApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

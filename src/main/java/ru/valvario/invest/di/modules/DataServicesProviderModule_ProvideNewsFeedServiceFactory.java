/*
 * Supplies an INewsNetworkService: get() resolves an IBaseApi and hands it to the static
 * provideNewsFeedService, which calls DataServicesProviderModule.provideNewsFeedService and fails
 * fast on null.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.INewsNetworkService;
import ru.valvario.invest.network.IBaseApi;

public final class DataServicesProviderModule_ProvideNewsFeedServiceFactory implements Factory<INewsNetworkService> {
  private final DataServicesProviderModule module;

  private final Provider<IBaseApi> apiInterfaceProvider;

  public DataServicesProviderModule_ProvideNewsFeedServiceFactory(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public INewsNetworkService get() {
    // The module is invoked on every get(), so repeated calls may return distinct instances.
    return provideNewsFeedService(module, apiInterfaceProvider.get());
  }

  public static DataServicesProviderModule_ProvideNewsFeedServiceFactory create(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    return new DataServicesProviderModule_ProvideNewsFeedServiceFactory(module, apiInterfaceProvider);
  }

  /**
   * Static form that skips the provider, for callers that already hold an IBaseApi.
   */
  public static INewsNetworkService provideNewsFeedService(DataServicesProviderModule module,
      IBaseApi apiInterface) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideNewsFeedService(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces an IIndexNetworkService for injection by passing an IBaseApi, obtained from
 * apiInterfaceProvider, to DataServicesProviderModule.provideIndexNetworkService. The constructor
 * and create() only record the module and provider; all work happens in get() through the static
 * helper.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IIndexNetworkService;
import ru.valvario.invest.network.IBaseApi;

public final class DataServicesProviderModule_ProvideIndexNetworkServiceFactory implements Factory<IIndexNetworkService> {
  private final DataServicesProviderModule module;

  private final Provider<IBaseApi> apiInterfaceProvider;

  public DataServicesProviderModule_ProvideIndexNetworkServiceFactory(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public IIndexNetworkService get() {
    // Each call resolves the API and invokes the module again; no result is cached here.
    return provideIndexNetworkService(module, apiInterfaceProvider.get());
  }

  public static DataServicesProviderModule_ProvideIndexNetworkServiceFactory create(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    return new DataServicesProviderModule_ProvideIndexNetworkServiceFactory(module, apiInterfaceProvider);
  }

  public static IIndexNetworkService provideIndexNetworkService(DataServicesProviderModule module,
      IBaseApi apiInterface) {
    // A null from the module is converted into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideIndexNetworkService(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

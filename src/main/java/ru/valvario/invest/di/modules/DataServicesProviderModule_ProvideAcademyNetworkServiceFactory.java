/*
 * Supplies an IAcademyNetworkService built by DataServicesProviderModule from an IBaseApi. get()
 * pulls the API from apiInterfaceProvider and forwards it with the stored module to the static
 * provideAcademyNetworkService, which delegates to the module and rejects a null result.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IAcademyNetworkService;
import ru.valvario.invest.network.IBaseApi;

public final class DataServicesProviderModule_ProvideAcademyNetworkServiceFactory implements Factory<IAcademyNetworkService> {
  private final DataServicesProviderModule module;

  /**
   * Not resolved at construction; the IBaseApi is requested on each get().
   */
  private final Provider<IBaseApi> apiInterfaceProvider;

  public DataServicesProviderModule_ProvideAcademyNetworkServiceFactory(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public IAcademyNetworkService get() {
    return provideAcademyNetworkService(module, apiInterfaceProvider.get());
  }

  public static DataServicesProviderModule_ProvideAcademyNetworkServiceFactory create(
      DataServicesProviderModule module, Provider<IBaseApi> apiInterfaceProvider) {
    return new DataServicesProviderModule_ProvideAcademyNetworkServiceFactory(module, apiInterfaceProvider);
  }

  public static IAcademyNetworkService provideAcademyNetworkService(
      DataServicesProviderModule module, IBaseApi apiInterface) {
    // checkNotNull makes a null from the module surface as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAcademyNetworkService(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

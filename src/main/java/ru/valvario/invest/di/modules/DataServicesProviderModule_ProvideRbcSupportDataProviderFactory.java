/*
 * Supplies an IRbcSupportDataService built from an ISupportApi, unlike the other
 * DataServicesProviderModule factories here, which take IBaseApi. get() resolves the ISupportApi
 * and passes it with the module to the static provideRbcSupportDataProvider, which delegates and
 * rejects null.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IRbcSupportDataService;
import ru.valvario.invest.network.ISupportApi;

public final class DataServicesProviderModule_ProvideRbcSupportDataProviderFactory implements Factory<IRbcSupportDataService> {
  private final DataServicesProviderModule module;

  /**
   * Typed as ISupportApi, so this factory depends on a different API binding from the IBaseApi
   * used by its sibling factories.
   */
  private final Provider<ISupportApi> apiInterfaceProvider;

  public DataServicesProviderModule_ProvideRbcSupportDataProviderFactory(
      DataServicesProviderModule module, Provider<ISupportApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public IRbcSupportDataService get() {
    return provideRbcSupportDataProvider(module, apiInterfaceProvider.get());
  }

  public static DataServicesProviderModule_ProvideRbcSupportDataProviderFactory create(
      DataServicesProviderModule module, Provider<ISupportApi> apiInterfaceProvider) {
    return new DataServicesProviderModule_ProvideRbcSupportDataProviderFactory(module, apiInterfaceProvider);
  }

  public static IRbcSupportDataService provideRbcSupportDataProvider(
      DataServicesProviderModule module, ISupportApi apiInterface) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRbcSupportDataProvider(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

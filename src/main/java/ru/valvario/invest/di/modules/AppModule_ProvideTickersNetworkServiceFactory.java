/*
 * Supplies an ITickerNetworkService: get() obtains an IBaseApi from baseApiProvider and passes it,
 * together with the stored AppModule, to the static provideTickersNetworkService.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ITickerNetworkService;
import ru.valvario.invest.network.IBaseApi;

public final class AppModule_ProvideTickersNetworkServiceFactory implements Factory<ITickerNetworkService> {
  private final AppModule module;

  private final Provider<IBaseApi> baseApiProvider;

  public AppModule_ProvideTickersNetworkServiceFactory(AppModule module,
      Provider<IBaseApi> baseApiProvider) {
    this.module = module;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public ITickerNetworkService get() {
    return provideTickersNetworkService(module, baseApiProvider.get());
  }

  /**
   * create() and the constructor are interchangeable; both only store the module and provider
   * without resolving anything.
   */
  public static AppModule_ProvideTickersNetworkServiceFactory create(AppModule module,
      Provider<IBaseApi> baseApiProvider) {
    return new AppModule_ProvideTickersNetworkServiceFactory(module, baseApiProvider);
  }

  public static ITickerNetworkService provideTickersNetworkService(AppModule module,
      IBaseApi baseApi) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(module.provideTickersNetworkService(baseApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds the INetworkConnectivityService by passing the Application from its
 * provider to AppModule.provideNetworkConnectivityService. The factory keeps only the module and
 * the provider, so each get() call reaches the module again.
 */
package ru.valvario.invest.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.common.INetworkConnectivityService;

public final class AppModule_ProvideNetworkConnectivityServiceFactory implements Factory<INetworkConnectivityService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideNetworkConnectivityServiceFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public INetworkConnectivityService get() {
    // The Application is taken from the provider on each call, before the module runs.
    return provideNetworkConnectivityService(module, appProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideNetworkConnectivityServiceFactory(module, appProvider);
  }

  public static INetworkConnectivityService provideNetworkConnectivityService(AppModule instance,
      Application app) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNetworkConnectivityService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

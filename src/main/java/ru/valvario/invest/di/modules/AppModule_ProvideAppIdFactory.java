/*
 * Dagger factory that turns a UUID from its provider into the String app id through
 * AppModule.provideAppId. Each get() asks the provider for a UUID again, so whether the id stays
 * the same across calls depends on how that UUID is bound.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<UUID> appIdProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<UUID> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    return provideAppId(module, appIdProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module, Provider<UUID> appIdProvider) {
    return new AppModule_ProvideAppIdFactory(module, appIdProvider);
  }

  public static String provideAppId(AppModule instance, UUID appId) {
    // Rejects a null string from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppId(appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides an OkHttpClient by calling NetworkModule.provideOkHttpClient with a String from the app
 * id provider. The string is fetched anew on each get(), and the client is rebuilt every time
 * unless this factory is wrapped in a caching provider.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<String> appIdProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public OkHttpClient get() {
    // The appId is resolved at call time, so whatever the provider returns on that call is used.
    return provideOkHttpClient(module, appIdProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<String> appIdProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, appIdProvider);
  }

  /**
   * Rejects a null client from the module with NullPointerException carrying the given message.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, String appId) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

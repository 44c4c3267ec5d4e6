/*
 * Provides ISupportApi by giving a Retrofit from the injected provider to
 * NetworkModule.provideSupportApi. Which Retrofit binding this is depends on the provider supplied
 * at creation. Each get() repeats both calls, since this factory holds no instance.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.invest.network.ISupportApi;

public final class NetworkModule_ProvideSupportApiFactory implements Factory<ISupportApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSupportApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISupportApi get() {
    // The Retrofit is fetched on each call, so a non-caching upstream provider builds a new one
    // every time.
    return provideSupportApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSupportApiFactory(module, retrofitProvider);
  }

  /**
   * A null API object from the module throws NullPointerException with the given message instead
   * of being injected.
   */
  public static ISupportApi provideSupportApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSupportApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

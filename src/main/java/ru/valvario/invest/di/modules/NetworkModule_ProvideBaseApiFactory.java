/*
 * Supplies IBaseApi by passing a Retrofit from the injected provider to
 * NetworkModule.provideBaseApi. Nothing is cached here: each get() asks the Retrofit provider
 * again and calls the module method again, so any reuse of instances depends on how this factory
 * is wrapped.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.invest.network.IBaseApi;

public final class NetworkModule_ProvideBaseApiFactory implements Factory<IBaseApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBaseApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBaseApi get() {
    // The Retrofit provider is resolved on every call, not once at construction.
    return provideBaseApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBaseApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBaseApiFactory(module, retrofitProvider);
  }

  /**
   * Lets callers bypass the provider. A null from the module method throws NullPointerException
   * with this message instead of being injected.
   */
  public static IBaseApi provideBaseApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBaseApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

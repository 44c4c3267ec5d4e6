/*
 * Supplies a second Retrofit binding through NetworkModule.provideRetrofitAuth, with the same
 * inputs as the base Retrofit factory: a Gson and an OkHttpClient pulled from providers. Whether
 * both Retrofits share one client or Gson depends only on the providers passed in. Nothing is
 * cached here.
 */
package ru.valvario.invest.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitAuthFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitAuthFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Argument evaluation is left to right, so the Gson is obtained before the OkHttpClient on
    // every call.
    return provideRetrofitAuth(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitAuthFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Usable without a provider. A null from provideRetrofitAuth becomes a NullPointerException with
   * this message.
   */
  public static Retrofit provideRetrofitAuth(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofitAuth(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a Retrofit for injection by handing a Gson and an OkHttpClient, each pulled from its
 * provider, to NetworkModule.provideBaseRetrofit. No state is kept besides the module and the two
 * providers, so each get() repeats the whole call unless the factory is wrapped in a caching
 * provider.
 */
package ru.valvario.invest.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBaseRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so gsonProvider.get() always runs before
    // okHttpClientProvider.get().
    return provideBaseRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBaseRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module method throws NullPointerException with the message rather
   * than reaching consumers.
   */
  public static Retrofit provideBaseRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideBaseRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

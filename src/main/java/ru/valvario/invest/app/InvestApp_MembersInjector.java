/*
 * Dagger's injector for InvestApp: create wraps two providers, and injectMembers asks each for a
 * value and writes it into the Application's fields through the static helpers.
 */
package ru.valvario.invest.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills two fields of the existing Application. Each is written directly, so neither may be
 * private.
 */
public final class InvestApp_MembersInjector implements MembersInjector<InvestApp> {
  /**
   * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public InvestApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<InvestApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new InvestApp_MembersInjector(androidInjectorProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(InvestApp instance) {
    // Values are obtained in this order, the android injector first, each by a get on its
    // provider.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Public and static, so a field can be set from a given value without going through the
   * providers.
   */
  public static void injectAndroidInjector(InvestApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectOkHttpClient(InvestApp instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}

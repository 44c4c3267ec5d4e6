/*
 * Creates NotificationsRepository instances from an API client, a SharedPreferences store and a
 * bundle identifier string. get() pulls each one from its own provider and passes them to the
 * constructor in that order.
 */
package ru.valvario.invest.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.network.IBaseApi;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<IBaseApi> apiProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * The type is only String, so nothing in this class ties the value to its meaning; it is
   * whatever the graph binds to this provider.
   */
  private final Provider<String> bundleIdProvider;

  public NotificationsRepository_Factory(Provider<IBaseApi> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> bundleIdProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bundleIdProvider = bundleIdProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each call yields a new repository built from freshly fetched dependencies.
    return newInstance(apiProvider.get(), sharedPreferencesProvider.get(), bundleIdProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<IBaseApi> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> bundleIdProvider) {
    return new NotificationsRepository_Factory(apiProvider, sharedPreferencesProvider, bundleIdProvider);
  }

  public static NotificationsRepository newInstance(IBaseApi api, SharedPreferences sharedPreferences,
      String bundleId) {
    return new NotificationsRepository(api, sharedPreferences, bundleId);
  }
}

/*
 * Builds an INotificationsRepository from three inputs: an IBaseApi, a SharedPreferences and a
 * bundle identifier String. get() resolves the three providers and passes them with the AppModule
 * to the static providesNotificationsRepository, which calls the module method and rejects a null
 * result.
 */
package ru.valvario.invest.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.network.IBaseApi;
import ru.valvario.invest.repository.INotificationsRepository;

public final class AppModule_ProvidesNotificationsRepositoryFactory implements Factory<INotificationsRepository> {
  private final AppModule module;

  private final Provider<IBaseApi> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The provider passed in here decides which String is used as bundleId.
   */
  private final Provider<String> bundleIdProvider;

  public AppModule_ProvidesNotificationsRepositoryFactory(AppModule module,
      Provider<IBaseApi> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> bundleIdProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bundleIdProvider = bundleIdProvider;
  }

  @Override
  public INotificationsRepository get() {
    // Resolution order is api, then SharedPreferences, then bundle id, following left-to-right
    // argument evaluation.
    return providesNotificationsRepository(module, apiProvider.get(), sharedPreferencesProvider.get(), bundleIdProvider.get());
  }

  public static AppModule_ProvidesNotificationsRepositoryFactory create(AppModule module,
      Provider<IBaseApi> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> bundleIdProvider) {
    return new AppModule_ProvidesNotificationsRepositoryFactory(module, apiProvider, sharedPreferencesProvider, bundleIdProvider);
  }

  /**
   * The parameter order mirrors the module method: api, shared preferences, bundle id.
   */
  public static INotificationsRepository providesNotificationsRepository(AppModule module,
      IBaseApi api, SharedPreferences sharedPreferences, String bundleId) {
    // A null repository raises NullPointerException.
    return Preconditions.checkNotNull(module.providesNotificationsRepository(api, sharedPreferences, bundleId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

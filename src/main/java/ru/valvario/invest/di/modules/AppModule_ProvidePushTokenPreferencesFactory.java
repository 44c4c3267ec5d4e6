/*
 * Supplies a SharedPreferences instance from AppModule: get() resolves a Context from
 * contextProvider and passes it with the module to the static providePushTokenPreferences, which
 * delegates and fails on a null result.
 */
package ru.valvario.invest.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushTokenPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePushTokenPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched anew on each call.
    return providePushTokenPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePushTokenPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePushTokenPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePushTokenPreferences(AppModule module, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than being handed to dependents.
    return Preconditions.checkNotNull(module.providePushTokenPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for a String bundle id. get() takes a Context from its provider and passes it to
 * AppModule.provideBundleId, and a null result is rejected with a NullPointerException.
 */
package ru.valvario.invest.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBundleIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBundleIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A Context is requested from the provider on each call; nothing is cached in this class.
    return provideBundleId(module, contextProvider.get());
  }

  public static AppModule_ProvideBundleIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBundleIdFactory(module, contextProvider);
  }

  public static String provideBundleId(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBundleId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

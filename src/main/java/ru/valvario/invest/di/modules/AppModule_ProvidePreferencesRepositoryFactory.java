/*
 * Supplies an IPreferencesRepository to Dagger: get() pulls a Context from the injected provider
 * and hands it, with the stored AppModule, to the static providePreferencesRepository, which calls
 * the module's method and rejects a null result.
 */
package ru.valvario.invest.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.repository.IPreferencesRepository;

public final class AppModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferencesRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferencesRepository get() {
    // Each call runs the module method again; this class keeps no instance of its own.
    return providePreferencesRepository(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesRepositoryFactory(module, contextProvider);
  }

  public static IPreferencesRepository providePreferencesRepository(AppModule module,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(module.providePreferencesRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

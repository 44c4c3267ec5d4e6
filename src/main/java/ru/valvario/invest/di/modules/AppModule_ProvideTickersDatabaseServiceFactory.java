/*
 * Supplies an ITickerDatabaseService built by AppModule from an AppDatabase. get() resolves the
 * database through appDatabaseProvider and passes it to the static provideTickersDatabaseService,
 * which delegates to the module.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ITickerDatabaseService;
import ru.valvario.invest.database.AppDatabase;

public final class AppModule_ProvideTickersDatabaseServiceFactory implements Factory<ITickerDatabaseService> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideTickersDatabaseServiceFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ITickerDatabaseService get() {
    // A fresh module call happens on every get(); this class holds no cached result.
    return provideTickersDatabaseService(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideTickersDatabaseServiceFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideTickersDatabaseServiceFactory(module, appDatabaseProvider);
  }

  public static ITickerDatabaseService provideTickersDatabaseService(AppModule module,
      AppDatabase appDatabase) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTickersDatabaseService(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

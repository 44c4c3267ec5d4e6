/*
 * Builds an ISubscriptionDatabaseService from an AppDatabase for the dependency graph. The
 * create() method and the constructor only store the module and the database provider; the work
 * happens in get(), which resolves the AppDatabase and routes it through the static
 * provideSubscriptionDatabaseService.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.database.AppDatabase;

public final class AppModule_ProvideSubscriptionDatabaseServiceFactory implements Factory<ISubscriptionDatabaseService> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideSubscriptionDatabaseServiceFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ISubscriptionDatabaseService get() {
    return provideSubscriptionDatabaseService(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideSubscriptionDatabaseServiceFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideSubscriptionDatabaseServiceFactory(module, appDatabaseProvider);
  }

  /**
   * Static entry point that needs no factory instance, for code that already holds an AppDatabase;
   * it throws NullPointerException if the module returns null.
   */
  public static ISubscriptionDatabaseService provideSubscriptionDatabaseService(AppModule module,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(module.provideSubscriptionDatabaseService(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

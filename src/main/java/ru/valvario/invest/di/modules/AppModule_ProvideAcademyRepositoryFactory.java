/*
 * Dagger factory supplying IAcademyRepository. get() obtains an IAcademyNetworkService from its
 * provider and passes it to AppModule.provideAcademyRepository, so the repository is built over
 * that network service. This class stores no instance, so each get() call reaches the module
 * again.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IAcademyNetworkService;
import ru.valvario.invest.repository.IAcademyRepository;

public final class AppModule_ProvideAcademyRepositoryFactory implements Factory<IAcademyRepository> {
  private final AppModule module;

  private final Provider<IAcademyNetworkService> academyNetworkServiceProvider;

  public AppModule_ProvideAcademyRepositoryFactory(AppModule module,
      Provider<IAcademyNetworkService> academyNetworkServiceProvider) {
    this.module = module;
    this.academyNetworkServiceProvider = academyNetworkServiceProvider;
  }

  @Override
  public IAcademyRepository get() {
    // The service is fetched before the module runs; if that provider throws, no repository is
    // built.
    return provideAcademyRepository(module, academyNetworkServiceProvider.get());
  }

  public static AppModule_ProvideAcademyRepositoryFactory create(AppModule module,
      Provider<IAcademyNetworkService> academyNetworkServiceProvider) {
    return new AppModule_ProvideAcademyRepositoryFactory(module, academyNetworkServiceProvider);
  }

  public static IAcademyRepository provideAcademyRepository(AppModule instance,
      IAcademyNetworkService academyNetworkService) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAcademyRepository(academyNetworkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates AcademyRepository instances by taking an academy network service from its provider and
 * passing it to the repository's constructor.
 */
package ru.valvario.invest.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IAcademyNetworkService;

public final class AcademyRepository_Factory implements Factory<AcademyRepository> {
  private final Provider<IAcademyNetworkService> academyNetworkServiceProvider;

  public AcademyRepository_Factory(
      Provider<IAcademyNetworkService> academyNetworkServiceProvider) {
    this.academyNetworkServiceProvider = academyNetworkServiceProvider;
  }

  @Override
  public AcademyRepository get() {
    // Nothing is cached here: each get() fetches a service and builds a new repository.
    return newInstance(academyNetworkServiceProvider.get());
  }

  public static AcademyRepository_Factory create(
      Provider<IAcademyNetworkService> academyNetworkServiceProvider) {
    return new AcademyRepository_Factory(academyNetworkServiceProvider);
  }

  /**
   * Lets code that already holds a service skip the provider entirely.
   */
  public static AcademyRepository newInstance(IAcademyNetworkService academyNetworkService) {
    return new AcademyRepository(academyNetworkService);
  }
}

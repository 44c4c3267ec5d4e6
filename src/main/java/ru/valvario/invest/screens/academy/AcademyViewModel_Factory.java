/*
 * Creates AcademyViewModel instances, each built around an academy repository taken from the
 * stored provider.
 */
package ru.valvario.invest.screens.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IAcademyRepository;

public final class AcademyViewModel_Factory implements Factory<AcademyViewModel> {
  /**
   * The type is the repository interface rather than AcademyRepository, so any implementation
   * bound to IAcademyRepository is accepted; the other view-model factories in this package take
   * the same type.
   */
  private final Provider<IAcademyRepository> academyRepositoryProvider;

  public AcademyViewModel_Factory(Provider<IAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public AcademyViewModel get() {
    return newInstance(academyRepositoryProvider.get());
  }

  public static AcademyViewModel_Factory create(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    return new AcademyViewModel_Factory(academyRepositoryProvider);
  }

  public static AcademyViewModel newInstance(IAcademyRepository academyRepository) {
    return new AcademyViewModel(academyRepository);
  }
}

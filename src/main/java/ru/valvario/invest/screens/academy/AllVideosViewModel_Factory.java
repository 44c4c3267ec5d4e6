/*
 * Creates AllVideosViewModel instances, passing each one an academy repository obtained from the
 * stored provider.
 */
package ru.valvario.invest.screens.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IAcademyRepository;

public final class AllVideosViewModel_Factory implements Factory<AllVideosViewModel> {
  private final Provider<IAcademyRepository> academyRepositoryProvider;

  public AllVideosViewModel_Factory(Provider<IAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public AllVideosViewModel get() {
    // Nothing is cached, so repeated calls give separate view models, which share a repository
    // only if the provider hands back the same one.
    return newInstance(academyRepositoryProvider.get());
  }

  public static AllVideosViewModel_Factory create(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    return new AllVideosViewModel_Factory(academyRepositoryProvider);
  }

  /**
   * Direct constructor call for code that already has a repository.
   */
  public static AllVideosViewModel newInstance(IAcademyRepository academyRepository) {
    return new AllVideosViewModel(academyRepository);
  }
}

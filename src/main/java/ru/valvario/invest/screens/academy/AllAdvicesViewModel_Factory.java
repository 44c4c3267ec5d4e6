/*
 * Creates AllAdvicesViewModel instances around an academy repository fetched from the provider on
 * each get().
 */
package ru.valvario.invest.screens.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IAcademyRepository;

public final class AllAdvicesViewModel_Factory implements Factory<AllAdvicesViewModel> {
  private final Provider<IAcademyRepository> academyRepositoryProvider;

  public AllAdvicesViewModel_Factory(Provider<IAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public AllAdvicesViewModel get() {
    // Every call constructs a new view model with whatever repository the provider returns at that
    // moment.
    return newInstance(academyRepositoryProvider.get());
  }

  public static AllAdvicesViewModel_Factory create(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    return new AllAdvicesViewModel_Factory(academyRepositoryProvider);
  }

  /**
   * Builds directly when a repository is already at hand.
   */
  public static AllAdvicesViewModel newInstance(IAcademyRepository academyRepository) {
    return new AllAdvicesViewModel(academyRepository);
  }
}

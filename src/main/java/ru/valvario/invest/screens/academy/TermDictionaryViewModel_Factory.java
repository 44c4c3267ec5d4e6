/*
 * Creates TermDictionaryViewModel instances backed by an academy repository from the stored
 * provider.
 */
package ru.valvario.invest.screens.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IAcademyRepository;

public final class TermDictionaryViewModel_Factory implements Factory<TermDictionaryViewModel> {
  /**
   * The academy, advices and videos view-model factories use this same interface type, so all four
   * draw from one kind of repository binding.
   */
  private final Provider<IAcademyRepository> academyRepositoryProvider;

  public TermDictionaryViewModel_Factory(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public TermDictionaryViewModel get() {
    // Builds a new view model on each call.
    return newInstance(academyRepositoryProvider.get());
  }

  public static TermDictionaryViewModel_Factory create(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    return new TermDictionaryViewModel_Factory(academyRepositoryProvider);
  }

  public static TermDictionaryViewModel newInstance(IAcademyRepository academyRepository) {
    return new TermDictionaryViewModel(academyRepository);
  }
}

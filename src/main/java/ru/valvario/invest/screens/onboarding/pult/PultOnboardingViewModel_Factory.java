/*
 * Builds PultOnboardingViewModel from an ITickersRepository held behind a Provider. create() only
 * stores the provider. The repository is fetched each time get() is called and then handed to the
 * constructor through newInstance, so every call returns a new view model.
 */
package ru.valvario.invest.screens.onboarding.pult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PultOnboardingViewModel_Factory implements Factory<PultOnboardingViewModel> {
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public PultOnboardingViewModel_Factory(Provider<ITickersRepository> tickersRepositoryProvider) {
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public PultOnboardingViewModel get() {
    return newInstance(tickersRepositoryProvider.get());
  }

  public static PultOnboardingViewModel_Factory create(
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new PultOnboardingViewModel_Factory(tickersRepositoryProvider);
  }

  // Lets callers that already hold a repository build the view model without a provider.
  public static PultOnboardingViewModel newInstance(ITickersRepository tickersRepository) {
    return new PultOnboardingViewModel(tickersRepository);
  }
}

/*
 * Constructs ForecastListViewModel around an ITickersRepository. get() fetches the repository from
 * the stored provider on every call and builds a new view model through newInstance. Two calls
 * therefore give two separate view models, even if the repository is shared.
 */
package ru.valvario.invest.screens.pult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastListViewModel_Factory implements Factory<ForecastListViewModel> {
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public ForecastListViewModel_Factory(Provider<ITickersRepository> tickersRepositoryProvider) {
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public ForecastListViewModel get() {
    return newInstance(tickersRepositoryProvider.get());
  }

  public static ForecastListViewModel_Factory create(
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new ForecastListViewModel_Factory(tickersRepositoryProvider);
  }

  // Usable without a provider when the repository is already at hand.
  public static ForecastListViewModel newInstance(ITickersRepository tickersRepository) {
    return new ForecastListViewModel(tickersRepository);
  }
}

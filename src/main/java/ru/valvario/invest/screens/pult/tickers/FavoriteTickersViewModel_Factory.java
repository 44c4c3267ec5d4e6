/*
 * Creates FavoriteTickersViewModel objects for Dagger: get reads a tickers repository from the
 * held provider and hands it to newInstance, which constructs a new view model each time.
 */
package ru.valvario.invest.screens.pult.tickers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ITickersRepository;

public final class FavoriteTickersViewModel_Factory implements Factory<FavoriteTickersViewModel> {
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public FavoriteTickersViewModel_Factory(
      Provider<ITickersRepository> tickersRepositoryProvider) {
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public FavoriteTickersViewModel get() {
    return newInstance(tickersRepositoryProvider.get());
  }

  public static FavoriteTickersViewModel_Factory create(
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new FavoriteTickersViewModel_Factory(tickersRepositoryProvider);
  }

  /**
   * This can be used without any provider when the caller already has a repository; the argument
   * goes straight to the constructor.
   */
  public static FavoriteTickersViewModel newInstance(ITickersRepository tickersRepository) {
    return new FavoriteTickersViewModel(tickersRepository);
  }
}

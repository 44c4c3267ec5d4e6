/*
 * Builds TickerDetailViewModel instances for Dagger as a Factory: get pulls a tickers repository
 * and a news repository from their providers and passes them to newInstance, which calls the view
 * model's constructor. create wraps the constructor for callers that hold providers, while
 * newInstance serves callers that already hold both repositories.
 */
package ru.valvario.invest.screens.pult.detailview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.ITickersRepository;

public final class TickerDetailViewModel_Factory implements Factory<TickerDetailViewModel> {
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  private final Provider<INewsRepository> newsRepositoryProvider;

  public TickerDetailViewModel_Factory(Provider<ITickersRepository> tickersRepositoryProvider,
      Provider<INewsRepository> newsRepositoryProvider) {
    this.tickersRepositoryProvider = tickersRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public TickerDetailViewModel get() {
    // The providers are read on every get call, in tickers-then-news order, and newInstance uses
    // new, so each call yields a separate view model.
    return newInstance(tickersRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  public static TickerDetailViewModel_Factory create(
      Provider<ITickersRepository> tickersRepositoryProvider,
      Provider<INewsRepository> newsRepositoryProvider) {
    return new TickerDetailViewModel_Factory(tickersRepositoryProvider, newsRepositoryProvider);
  }

  public static TickerDetailViewModel newInstance(ITickersRepository tickersRepository,
      INewsRepository newsRepository) {
    return new TickerDetailViewModel(tickersRepository, newsRepository);
  }
}

/*
 * Builds PultViewModel from the index, news and tickers repositories. Each repository sits behind
 * its own Provider, and none is read until get() runs. get() fetches them in the order index,
 * news, tickers and passes them to newInstance, which calls the three-argument constructor. The
 * static create() and newInstance let callers build either the factory or the view model without
 * calling a constructor directly.
 */
package ru.valvario.invest.screens.pult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IIndexRepository;
import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PultViewModel_Factory implements Factory<PultViewModel> {
  private final Provider<IIndexRepository> indexRepositoryProvider;

  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public PultViewModel_Factory(Provider<IIndexRepository> indexRepositoryProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    this.indexRepositoryProvider = indexRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public PultViewModel get() {
    // A provider that throws stops construction before the later providers are read. For example,
    // if the news provider fails, the tickers provider is never asked.
    return newInstance(indexRepositoryProvider.get(), newsRepositoryProvider.get(), tickersRepositoryProvider.get());
  }

  public static PultViewModel_Factory create(Provider<IIndexRepository> indexRepositoryProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new PultViewModel_Factory(indexRepositoryProvider, newsRepositoryProvider, tickersRepositoryProvider);
  }

  public static PultViewModel newInstance(IIndexRepository indexRepository,
      INewsRepository newsRepository, ITickersRepository tickersRepository) {
    return new PultViewModel(indexRepository, newsRepository, tickersRepository);
  }
}

/*
 * Creates FinancialInstrumentViewModel from an Application, an ITickersRepository and an
 * IPreferencesRepository. create() and the constructor only store the three providers. get() reads
 * them in the order app, tickers repository, preferences repository and passes them by position
 * through newInstance to the view model constructor. Nothing is cached, so each get() builds a new
 * view model.
 */
package ru.valvario.invest.screens.pult;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IPreferencesRepository;
import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancialInstrumentViewModel_Factory implements Factory<FinancialInstrumentViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ITickersRepository> tickersRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public FinancialInstrumentViewModel_Factory(Provider<Application> appProvider,
      Provider<ITickersRepository> tickersRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.appProvider = appProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FinancialInstrumentViewModel get() {
    // The argument order must match newInstance's parameters. The three types differ, so a swap
    // would fail to compile rather than mix up values.
    return newInstance(appProvider.get(), tickersRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static FinancialInstrumentViewModel_Factory create(Provider<Application> appProvider,
      Provider<ITickersRepository> tickersRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new FinancialInstrumentViewModel_Factory(appProvider, tickersRepositoryProvider, preferencesRepositoryProvider);
  }

  public static FinancialInstrumentViewModel newInstance(Application app,
      ITickersRepository tickersRepository, IPreferencesRepository preferencesRepository) {
    // Direct construction path for callers that already hold all three dependencies.
    return new FinancialInstrumentViewModel(app, tickersRepository, preferencesRepository);
  }
}

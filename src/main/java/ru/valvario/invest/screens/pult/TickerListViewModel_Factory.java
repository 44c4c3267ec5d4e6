/*
 * Creates TickerListViewModel from the Application and an ITickersRepository. The two providers
 * are stored unread. Each get() reads the application and then the repository, and constructs a
 * new view model through newInstance.
 */
package ru.valvario.invest.screens.pult;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerListViewModel_Factory implements Factory<TickerListViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public TickerListViewModel_Factory(Provider<Application> appProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    this.appProvider = appProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public TickerListViewModel get() {
    // The application comes first to match the constructor's parameter order in newInstance.
    return newInstance(appProvider.get(), tickersRepositoryProvider.get());
  }

  public static TickerListViewModel_Factory create(Provider<Application> appProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new TickerListViewModel_Factory(appProvider, tickersRepositoryProvider);
  }

  // Lets a caller construct the view model from instances it already has.
  public static TickerListViewModel newInstance(Application app,
      ITickersRepository tickersRepository) {
    return new TickerListViewModel(app, tickersRepository);
  }
}

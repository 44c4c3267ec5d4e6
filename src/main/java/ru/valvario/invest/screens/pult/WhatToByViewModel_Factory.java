/*
 * Produces WhatToByViewModel from an ITickersRepository held behind a provider. get() reads the
 * provider on each call and passes the repository through newInstance to the constructor, so every
 * call returns a new view model.
 */
package ru.valvario.invest.screens.pult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatToByViewModel_Factory implements Factory<WhatToByViewModel> {
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public WhatToByViewModel_Factory(Provider<ITickersRepository> tickersRepositoryProvider) {
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public WhatToByViewModel get() {
    return newInstance(tickersRepositoryProvider.get());
  }

  public static WhatToByViewModel_Factory create(
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new WhatToByViewModel_Factory(tickersRepositoryProvider);
  }

  // Builds the view model without a provider from a repository already in hand.
  public static WhatToByViewModel newInstance(ITickersRepository tickersRepository) {
    return new WhatToByViewModel(tickersRepository);
  }
}
